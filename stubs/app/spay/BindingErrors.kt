// Stand-in for the SPay SDK's error of a screen whose view binding is not there (absent from the first commit; the screens name it under several names)
package app.spay

object BindingErrors {
    @JvmField val missingBinding: IllegalStateException = MissingBindingException
    @JvmField val notInitialized: IllegalStateException = MissingBindingException
    @JvmField val NOT: IllegalStateException = MissingBindingException
}

object FragmentErrors {
    @JvmField val bindingMissing: IllegalStateException = MissingBindingException
    @JvmField val bindingNotInitialized: IllegalStateException = MissingBindingException
}
