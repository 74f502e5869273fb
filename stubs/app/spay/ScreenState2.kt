// Stand-in for the SPay SDK's base of its screen states (absent from the first commit)
package app.spay

abstract class ScreenState2
