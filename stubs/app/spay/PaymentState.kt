// Stand-in for the SPay SDK's payment state (absent from the first commit)
package app.spay

class PaymentState
