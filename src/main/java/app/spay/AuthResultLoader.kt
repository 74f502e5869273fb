/*
 * Suspends until the app token source loads a token, then returns it or null.
 */
package app.spay

class AuthResultLoader(
    val source: AppTokenSource
) {

    suspend fun awaitAuthResult(): AppTokenModel? {
        return source.loadAppToken()
    }
}
