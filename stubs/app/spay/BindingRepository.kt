// Stand-in for the SPay SDK's BindingRepository (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

abstract class BindingRepository {
    abstract suspend fun fetchBindingInfo(p0: Any?, p1: Boolean): Any?

    companion object {
        @JvmStatic
        suspend fun fetchBindingInfo(owner: BindingRepository, p0: Any?, p1: Boolean): Any? = owner.fetchBindingInfo(p0, p1)
    }
}
