// Stand-in for the SPay SDK's holder of its dependency component, set when the SDK starts (absent from the first commit)
package app.spay

class PaymentsCallbacks(@JvmField val component: PaymentsComponent)
