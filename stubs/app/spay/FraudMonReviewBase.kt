// Stand-in for the SPay SDK's base of its order-screen results (absent from the first commit)
package app.spay

abstract class FraudMonReviewBase
