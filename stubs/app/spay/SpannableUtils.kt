// Stand-in for the SPay SDK's base of its view-model events (absent from the first commit)
package app.spay

abstract class SpannableUtils
