/*
 * Each get call builds a new store, repository or interactor, chosen by kind, from the current
 * values of the three providers. Each value is cast to the type that constructor needs, so a
 * provider with the wrong kind of value fails with ClassCastException at get time and not at
 * construction.
 */
package app.spay

/**
 * Builds one of three dependencies; [kind] 0 is the store, 1 the repository, any other the interactor.
 */
class DependencyFactory(
    private val kind: Int,
    private val environmentProvider: ProviderFactory<*>,
    private val dataContractProvider: tb.f_2<*>,
    private val storageOrReducerProvider: tb.f_2<*>,
    ): tb.c_2<Any> {

    /**
     * Fixes kind to 1, so instances made this way always build the repository. The parameters come
     * in the reverse order of the primary constructor.
     */
    constructor(
        storageOrReducerProvider: tb.f_2<*>,
        dataContractProvider: tb.f_2<*>,
        environmentProvider: ProviderFactory<*>,
        ): this(1, environmentProvider, dataContractProvider, storageOrReducerProvider)

    override fun get() = when (kind) {
        0 -> SPayStore(
            environmentProvider.get() as SPayEnvironment,
            (dataContractProvider.get() as StateHolder),
            (storageOrReducerProvider.get() as SPaySdkReducer)
        )

        // Argument order differs from the other branches: the third provider's value comes first
        // and must be an SPayStorage rather than a reducer.
        1 -> SPayRepository(
            storageOrReducerProvider.get() as SPayStorage,
            dataContractProvider.get() as StateHolder,
            environmentProvider.get() as SPayEnvironment
        )

        else -> SPayInteractor(
            environmentProvider.get() as SPayEnvironment,
            dataContractProvider.get() as StateHolder,
            storageOrReducerProvider.get() as SPaySdkReducer
        )
    }
}
