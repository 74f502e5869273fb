// Stand-in for the SPay SDK's base of its banner states (absent from the first commit)
package app.spay

abstract class BannerStateBase {
    abstract fun getBanners(): List<*>
}
