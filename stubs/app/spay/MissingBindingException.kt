// Stand-in for the SPay SDK's error for a view binding used before it exists (absent from the first commit)
package app.spay

object MissingBindingException : IllegalStateException("View binding is not created yet")
