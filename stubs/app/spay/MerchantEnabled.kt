// Stand-in for the SPay SDK's BNPL action: whether the merchant enables it (absent from the first commit)
package app.spay

class MerchantEnabled(@JvmField val enabled: Boolean) : BaseCardItem()
