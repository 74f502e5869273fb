/*
 * Event carrying clicked banner data; toString reports it as OnHelperBannerClickedEvent.
 */
package app.spay

data class HelperBannerClickedEvent(val bannerData: HelperBannerData) : SpayUtils() {

    override fun toString(): String {
        return "OnHelperBannerClickedEvent(bannerData=$bannerData)"
    }
}
