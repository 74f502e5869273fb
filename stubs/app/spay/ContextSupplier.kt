// Stand-in for the SPay SDK's supplier of a context (absent from the first commit)
package app.spay

interface ContextSupplier
