// Stand-in for the SPay SDK's source of the stored app token (absent from the first commit)
package app.spay

interface AppTokenSource {
    suspend fun loadAppToken(): AppTokenModel?
}
