// Stand-in for the SPay SDK's base of its request states holding one value (absent from the first commit)
package app.spay

abstract class RequestHelper(@JvmField val data: Any?)
