// Stand-in for the SPay SDK's result of a bank authentication (absent from the first commit)
package app.spay

interface BankAuthResultApi {
    val isAuthSuccess: Boolean
}
