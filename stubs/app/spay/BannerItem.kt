// Stand-in for the SPay SDK's helper banner item (absent from the first commit): a banner opens its deeplink and is told apart by its type
package app.spay

interface BannerItem {
    val deeplink: String
    val type: String
}
