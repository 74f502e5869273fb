// Stand-in for the names under which some SPay SDK screens throw their error of a view binding used outside the view's lifetime: the first commit's ViewBindingException.OUTSIDE_LIFECYCLE
package app.spay

object BindingErrors {
    @JvmField val missingBinding: IllegalStateException = ViewBindingException.OUTSIDE_LIFECYCLE
    @JvmField val notInitialized: IllegalStateException = ViewBindingException.OUTSIDE_LIFECYCLE
    @JvmField val NOT: IllegalStateException = ViewBindingException.OUTSIDE_LIFECYCLE
}

object FragmentErrors {
    @JvmField val bindingMissing: IllegalStateException = ViewBindingException.OUTSIDE_LIFECYCLE
    @JvmField val bindingNotInitialized: IllegalStateException = ViewBindingException.OUTSIDE_LIFECYCLE
}
