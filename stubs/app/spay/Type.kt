// Stand-in for the SPay SDK's kinds of reset of its order screen state (absent from the first commit)
package app.spay

@Retention(AnnotationRetention.SOURCE)
annotation class Type {
    companion object {
        const val NONE = 0
        const val SESSION = 1
        const val CARDS = 2
        const val BNPL = 3
        const val TIMEOUT = 4
        const val DETACH = 5
    }
}
