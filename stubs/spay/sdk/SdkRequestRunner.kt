// Stand-in for the SPay SDK's runner of its gateway requests (not served)
package spay.sdk

abstract class SdkRequestRunner {
    abstract suspend fun execute(p0: Any?, p1: Any?, p2: Any?): Any?

    companion object {
        @JvmStatic
        suspend fun execute(owner: SdkRequestRunner, p0: Any?, p1: Any?, p2: Any?): Any? = owner.execute(p0, p1, p2)
    }
}
