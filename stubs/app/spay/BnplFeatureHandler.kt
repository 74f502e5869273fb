// Stand-in for the SPay SDK's BNPL feature switch (absent from the first commit)
package app.spay

interface BnplFeatureHandler {
    fun resolve(change: Change): Any?
    fun onAction(action: Action)
}
