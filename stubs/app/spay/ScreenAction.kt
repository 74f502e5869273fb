// Stand-in for the SPay SDK's base of its agreement-screen actions (absent from the first commit)
package app.spay

abstract class ScreenAction
