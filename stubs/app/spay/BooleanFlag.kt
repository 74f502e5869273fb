// Stand-in for the SPay SDK's base of its on/off flags (absent from the first commit)
package app.spay

abstract class BooleanFlag(@JvmField val value: Boolean)
