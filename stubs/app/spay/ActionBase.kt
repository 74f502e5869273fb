// Stand-in for the SPay SDK's base of its screen actions (absent from the first commit)
package app.spay

abstract class ActionBase
