// Stand-in for the SPay SDK's data contract of a payment: the first commit declares it as StateHolder (the view models pass one for the other)
package app.spay

typealias SPayDataContract = StateHolder
