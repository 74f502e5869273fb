// Stand-in for the SPay SDK's analytics event with a name (absent from the first commit)
package app.spay

interface NamedEvent {
    fun getEventName(): String
}
