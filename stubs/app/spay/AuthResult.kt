// Stand-in for the SPay SDK's result of a biometric authentication (absent from the first commit)
package app.spay

interface AuthResult {
    val isAuthSuccess: Boolean
}
