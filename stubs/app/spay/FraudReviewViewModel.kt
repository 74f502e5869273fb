// Stand-in for the SPay SDK's FraudMon review view model (absent from the first commit)
package app.spay

abstract class FraudReviewViewModel {
    abstract suspend fun load(): Any?
}
