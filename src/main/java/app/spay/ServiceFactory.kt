/*
 * Builds one of six dependencies, chosen by factoryId, and takes one input from
 * contextProvider.delegate and another from dependencyProvider on every get() call. Ids 0 to 4
 * cast the delegate to a Context and return, in order, a file cache, a session repository, a
 * features repository, an image loader or a secure storage object. Any other id casts the delegate
 * to TestParameters instead, and this includes the 5 set by the secondary constructor. Nothing is
 * cached per instance, so each get() builds a new object, except for the id 4 password, which
 * lives in a static field. A delegate or provider of the wrong type fails with ClassCastException.
 */
package app.spay

import android.app.Application
import android.content.Context
import android.content.pm.Signature
import android.provider.Settings
import android.util.Base64
import app.device.ConfigSource
import app.device.ContextComponent
import app.device.DependencyContext
import app.device.MapperRegistry
import app.device.ProviderFactory
import app.device.ProviderFactory2
import app.device.ValueSource
import app.serializers.DispatchingFunction0
import okhttp3.OkHttpClient
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.metrics.s_2
import ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2
import app.ui.util.UiHelpers
import inject.DependencyProvider
import inject.Provider
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.ArrayList
import java.util.Collections

class ServiceFactory(
    val contextProvider: ProviderFactory,
    val dependencyProvider: DependencyProvider,
    val factoryId: Int,
) : Provider {

    // Provides the host configuration provider; the module instance itself is not used.
    constructor(
        module: di.HostModule,
        contextProvider: ProviderFactory,
        dependencyProvider: DependencyProvider,
    ) : this(contextProvider, dependencyProvider, 5)

    // Creates the dependency selected by factoryId.
    override fun get(): Any {
        val context: Context
        // Each branch casts both providers itself, so the providers given to the constructor must
        // suit the id. For example, id 1 needs a Context delegate and a provider that yields a
        // SessionStore.
        when (factoryId) {
            0 -> {
                context = contextProvider.delegate as Context
                val client = dependencyProvider.get() as OkHttpClient
                val dispatcher = DispatcherModule()
                val cachePolicy = geometry.RectFMatcher(16)
                val builder = component.ComponentBuilder()
                builder.dependencyContext = DependencyContext(context)
                builder.valueSourceProvider = inject.CachingProvider.of(ru.evtatia.sdk.kassa.payments.model.mapper.f_2.N(ProviderFactory2(builder, 1))) as inject.CachingProvider
                builder.dispatcher = dispatcher
                builder.cachePolicy = cachePolicy
                val componentImpl = builder.dependencyContext as DependencyContext
                val source = (componentImpl.registry.lookup(MapperRegistry::class.java) as MapperRegistry).configSourceProvider.get() as ConfigSource
                val builtInConverters = Collections.singletonMap(ContextComponent::class.java, (builder.valueSourceProvider as inject.CachingProvider).get() as ValueSource)
                val callAdapterFactories = source.valueSources
                // putAll changes the config source's valueSources map in place by adding the
                // ContextComponent entry, and any entry already stored under that key is replaced.
                callAdapterFactories.putAll(builtInConverters)
                val applicationContext = (componentImpl.registry.lookup(ContextComponent::class.java) as ContextComponent).contextModule.contextProvider.get() as Context
                ru.evtatia.sdk.kassa.payments.model.mapper.e_2.l(applicationContext, "Cannot return null from a non-@Nullable component method")
                // A context that is not an Application is replaced by its applicationContext, so
                // the returned cache is built on the application-wide context.
                val appContext = if (applicationContext is Application) applicationContext else applicationContext.applicationContext
                return cache.FileCache(appContext, 10)
            }

            1 -> {
                context = contextProvider.delegate as Context
                val sessionStoreSP = dependencyProvider.get() as SessionStore
                return SessionRepository(context, sessionStoreSP)
            }

            2 -> {
                context = contextProvider.delegate as Context
                val featuresHandler = dependencyProvider.get() as SettingsHolder
                return FeaturesRepository(context, featuresHandler)
            }

            3 -> {
                context = contextProvider.delegate as Context
                val client = dependencyProvider.get() as OkHttpClient
                val ioDispatcher = imageloader.LoaderBuilder(context)
                ioDispatcher.callFactory = x_2.u(DispatchingFunction0(client, 15))
                // Of the five component lists, only the last has an entry, a single
                // DecoderFactory; the other four stay empty.
                val builder = imageloader.LoaderComponents(
                    UiHelpers.toImmutableList(ArrayList()),
                    UiHelpers.toImmutableList(ArrayList()),
                    UiHelpers.toImmutableList(ArrayList()),
                    UiHelpers.toImmutableList(ArrayList()),
                    UiHelpers.toImmutableList(ArrayList().apply { add(decoder.DecoderFactory()) }),
                )
                ioDispatcher.components = builder
                // build() runs only after callFactory and components are assigned, so the loader
                // it returns is configured with both.
                return ioDispatcher.build()
            }

            4 -> {
                context = contextProvider.delegate as Context
                val reporter = dependencyProvider.get() as s_2
                // The storage password is derived once from the device id and the app signing certificates.
                if (ru.evtatia.sdk.kassa.payments.model.mapper.f_2.a_3 == null) {
                    val androidId = Settings.Secure.getString(context.contentResolver, "android_id")
                    val seed = StringBuilder(androidId)
                    // Flag 64 asks PackageManager to include signatures. A null array becomes
                    // empty, and the check below then throws IllegalStateException.
                    val signatures = context.packageManager.getPackageInfo(context.packageName, 64).signatures ?: arrayOf<Signature>()
                    val signatureBytes = ArrayList<ByteArray>(signatures.size)
                    for (signature in signatures) {
                        signatureBytes.add(signature.toByteArray())
                    }
                    check(signatureBytes.isNotEmpty())
                    var totalSize = 0
                    for (bytes in signatureBytes) {
                        totalSize += bytes.size
                    }
                    // Certificates are joined in array order. For example, certificates of 700 and
                    // 900 bytes give a 1600-byte buffer that is hashed as one block, so changing
                    // the order changes the digest.
                    var buffer = ByteBuffer.allocate(totalSize)
                    for (bytes in signatureBytes) {
                        buffer = buffer.put(bytes)
                    }
                    val signatureDigest = MessageDigest.getInstance("SHA-256").digest(buffer.array())
                    val signatureHash = signatureDigest.takeIf { it.isNotEmpty() }?.let { Base64.encodeToString(it, 0) } ?: "unknown"
                    if (signatureHash.isNotEmpty()) {
                        // The seed becomes the device id, a colon, and the Base64 text of the
                        // certificate digest.
                        seed.append(':')
                        seed.append(signatureHash)
                    }
                    val seedBytes = seed.toString().toByteArray(Charsets.UTF_8)
                    val seedDigest = MessageDigest.getInstance("SHA-256").digest(seedBytes)
                    // SHA-256 of the seed is 32 bytes, which Base64 encodes as a 44-character
                    // password; flag 2 keeps that text on a single line.
                    ru.evtatia.sdk.kassa.payments.model.mapper.f_2.a_3 = Base64.encodeToString(seedDigest, 2)
                }
                // If the field is still null, the code throws UninitializedPropertyAccessException
                // instead of passing null on to the storage constructor.
                val password = ru.evtatia.sdk.kassa.payments.model.mapper.f_2.a_3
                    ?: throw UninitializedPropertyAccessException("lateinit property password has not been initialized")
                return ru.evtatia.sdk.kassa.payments.secure.a_2(context, password, reporter)
            }

            else -> {
                // Here the delegate must be TestParameters, not a Context. Its host parameters,
                // together with the repository from dependencyProvider, build the returned object.
                val testParameters = contextProvider.delegate as TestParameters
                val configRepository = dependencyProvider.get() as ru.evtatia.sdk.kassa.payments.config.c_2
                val hostParameters = testParameters.getHostParameters()
                return ru.evtatia.sdk.kassa.payments.http.a_2(configRepository, hostParameters)
            }
        }
    }
}
