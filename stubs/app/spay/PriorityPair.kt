// Stand-in for the SPay SDK's helper text with its priority (absent from the first commit)
package app.spay

class PriorityPair(@JvmField val priority: Int, @JvmField val text: ResolvableText)
