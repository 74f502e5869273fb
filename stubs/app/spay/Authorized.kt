// Stand-in for the SPay SDK's marker of gateway calls that carry the authorization header (absent from the first commit)
package app.spay

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Authorized
