// Stand-in for the SPay SDK's base of its payment states (absent from the first commit)
package app.spay

abstract class PaymentStateBase
