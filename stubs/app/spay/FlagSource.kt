// Stand-in for the SPay SDK's source of a flag value by change source (absent from the first commit)
package app.spay

interface FlagSource {
    fun consume(payload: Payload)
    fun valueFor(changeSourceType: ChangeSourceType): Any?
}
