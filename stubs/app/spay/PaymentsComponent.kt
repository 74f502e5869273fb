// Stand-in for the SPay SDK's dependency component (absent from the first commit): the providers it is built with and the values screens take from them
package app.spay

import javax.inject.Provider

class PaymentsComponent(
    @JvmField val configHolderProvider: Provider<Any?>,
    @JvmField val eventSinkProvider: Provider<Any?>,
    @JvmField val viewModelFactoryProvider: Provider<Any?>,
    @JvmField val stateHolderProvider: Provider<Any?>
) {
    @JvmField var configHolder: Any? = null
    @JvmField var eventSink: Any? = null
    @JvmField var viewModelFactory: Any? = null
    @JvmField var stateHolder: Any? = null
}
