// Stand-in for the SPay SDK's base of its navigation actions (absent from the first commit)
package app.spay

abstract class NavigationAction
