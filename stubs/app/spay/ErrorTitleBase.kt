// Stand-in for the SPay SDK's base of its error titles: a string resource and whether the binding succeeded (absent from the first commit)
package app.spay

abstract class ErrorTitleBase(@JvmField val resId: Int, @JvmField val isSuccessBinding: Boolean)
