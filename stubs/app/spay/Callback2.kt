// Stand-in for the SPay SDK's retry callback of its no-internet error (absent from the first commit)
package app.spay

fun interface Callback2 {
    fun invoke()
}
