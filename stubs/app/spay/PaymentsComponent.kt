// Stand-in for the SPay SDK's dependency component (absent from the first commit): the providers it is built with and the values screens take from them
package app.spay

import javax.inject.Provider

class PaymentsComponent(
    @JvmField val configHolderProvider: Provider<Any?>,
    @JvmField val eventSinkProvider: Provider<Any?>,
    @JvmField val viewModelFactoryProvider: Provider<Any?>,
    @JvmField val stateHolderProvider: Provider<Any?>,
    @JvmField val dataContractProvider: Provider<Any?>,
    @JvmField val sPayDataContractProvider: Provider<Any?>,
    @JvmField val fragmentDependenciesProvider: Provider<Any?>,
    @JvmField val navigatorProvider: Provider<Any?>,
    @JvmField val presenterProvider: Provider<Any?>
) {
    @JvmField var configHolder: Any? = null
    @JvmField var eventSink: Any? = null
    @JvmField var viewModelFactory: Any? = null
    @JvmField var stateHolder: Any? = null

    /** The image-loading context that the screens are built with, as the component was given it. */
    fun viewModelFactory(): ImageLoaderContext = viewModelFactoryProvider.get() as ImageLoaderContext
}
