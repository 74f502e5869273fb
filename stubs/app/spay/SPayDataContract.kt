// Stand-in for the SPay SDK's data contract of a payment (absent from the first commit)
package app.spay

class SPayDataContract
