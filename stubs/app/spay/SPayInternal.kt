// Stand-in for the SPay SDK's internal holder of its dependency component (absent from the first commit): the component is set when the SDK starts, so it is null until then
package app.spay

import javax.inject.Provider

object SPayInternal {
    @JvmField
    var component: Component? = null

    class Component(@JvmField val graph: Graph)

    /** The providers that the SDK's screens take their collaborators from. */
    class Graph(
        @JvmField val paymentMethods: Provider<Any?>,
        @JvmField val dataContract: Provider<Any?>
    )
}
