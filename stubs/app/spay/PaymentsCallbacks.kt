// Stand-in for the SPay SDK's holder of its dependency component, set when the SDK starts (absent from the first commit)
package app.spay

class PaymentsCallbacks(@JvmField val component: PaymentsComponent) {
    companion object {
        /** The same holder under the name some screens read it by; null before the SDK starts. */
        @JvmStatic
        val componentHolder: PaymentsCallbacks? get() = BodyConverter.paymentsCallbacks
    }
}
