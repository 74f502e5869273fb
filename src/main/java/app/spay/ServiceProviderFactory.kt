/*
 * Builds one of three services from two dependency sources, chosen by kind: 0 gives a
 * RetryingRequester, 1 a ResultProcessor, and any other value a FeatureStorageHelper.
 */
package app.spay

import di.DependencySource
import di.InstanceFactory
import source.ValueSource

class ServiceProviderFactory(
    val first: DependencySource,
    second: DependencySource,
    val kind: Int
) : InstanceFactory {
    val second: ValueSource = second

    /**
     * Each call constructs a new instance. If a source supplies the wrong type for the kind, the
     * cast throws ClassCastException.
     */
    override fun get(): Any = when (kind) {
        0 -> RetryingRequester(first.get() as SPayApiHolder, second.get() as SPayDataContract)
        1 -> ResultProcessor(first.get() as ConfigLoader, second.get() as DefaultPreferences)
        else -> FeatureStorageHelper(first.get() as SPayStorage, second.get() as SettingsHolder)
    }
}
