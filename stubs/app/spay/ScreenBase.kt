// Stand-in for the SPay SDK's base of its screen models (absent from the first commit)
package app.spay

abstract class ScreenBase
