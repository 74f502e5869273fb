// Stand-in for the SPay SDK's BNPL action: whether the bank enables it (absent from the first commit)
package app.spay

class Rule(@JvmField val enabled: Boolean) : BaseCardItem()
