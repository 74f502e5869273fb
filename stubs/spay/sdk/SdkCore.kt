// Stand-in for the SPay SDK's core singleton (not served)
package spay.sdk

class SdkCore {
    companion object {
        @JvmStatic
        var instance: SdkCore? = null
    }
}
