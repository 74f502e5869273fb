/*
 * Acts as a single Dagger Factory whose tag decides what get() builds from four stored providers.
 * Tag 0 builds StorageMiddleware, 1 PaymentRepository, 2 PaymentMiddleware, 3 SessionMiddleware,
 * and any other value AuthMiddleware. The first constructor takes the tag explicitly, while the
 * two typed constructors fix it at 1 and 2. get() casts each provider and each result to the types
 * its branch expects, so a wrongly wired provider fails only when get() runs, not at construction.
 */
package app.spay

import app.device.ProviderFactory
import dagger.internal.Factory
import dagger.internal.Provider
import middleware.StorageMiddleware

class ServiceProvider : Factory<Any> {
    val tag: Int
    val p2: javax.inject.Provider<*>
    val p3: javax.inject.Provider<*>
    val p1: Provider<*>
    val p4: javax.inject.Provider<*>

    constructor(p2: Factory<*>, p1: Provider<*>, p3: Provider<*>, p4: Provider<*>, tag: Int) {
        this.tag = tag
        this.p2 = p2
        this.p1 = p1
        this.p3 = p3
        this.p4 = p4
    }

    /**
     * No result is cached: every call builds a fresh object along with fresh mappers and holders.
     */
    override fun get(): Any = when (tag) {
        0 -> {
            val a = (p2 as ProviderFactory).get() as SPayApiClient
            val b = p1.get() as SPayStorage
            val c = (p3 as Provider<*>).get() as ColorUtils
            val d = (p4 as ModuleProvider).get() as SPayEnvironment
            StorageMiddleware(a, b, c, d)
        }
        1 -> {
            val apiService = (p2 as ProviderFactory).get() as SPayApiService
            // Two separate ResponseMapper instances are created and passed to PaymentRepository in
            // its constructor order.
            val mapper = ResponseMapper()
            val deviceInfo = (p3 as ProviderFactory).get() as DeviceInfoProvider
            val dataContract = p1.get() as SPayDataContract
            val secondMapper = ResponseMapper()
            val errorMapper = ErrorMapper()
            val environment = (p4 as ModuleProvider).get() as SPayEnvironment
            PaymentRepository(apiService, mapper, environment, deviceInfo, dataContract, secondMapper, errorMapper)
        }
        2 -> {
            val environment = (p4 as ModuleProvider).get() as SPayEnvironment
            val dataContract = p2.get() as SPayDataContract
            val useCase = (p3 as UseCaseProvider).get() as PaymentUseCase
            val reducer = p1.get() as ColorUtils
            PaymentMiddleware(environment, dataContract, useCase, reducer)
        }
        3 -> {
            val client = (p2 as ModuleProvider).get() as NetworkClient
            val storage = p1.get() as SPayStorage
            val reducer = (p3 as Provider<*>).get() as ColorUtils
            val dataContract = p4.get() as SPayDataContract
            SessionMiddleware(client, storage, reducer, dataContract)
        }
        else -> {
            val client = (p2 as ModuleProvider).get() as NetworkClient
            val reducer = p1.get() as ColorUtils
            val authHandler = p3.get() as AuthHandler
            val setCookieHandler = p4.get() as SetCookieHandler
            // Each AuthMiddleware receives a newly created SPayComponentHolder.
            val holder = SPayComponentHolder()
            AuthMiddleware(client, reducer, authHandler, setCookieHandler, holder)
        }
    }

    /**
     * Arguments are routed into fields to match branch 1: the API service factory goes to p2,
     * device info to p3, the data contract to p1 and the environment to p4.
     */
    constructor(p2: ProviderFactory, p3: ProviderFactory, p1: Provider<*>, p4: ModuleProvider) {
        tag = 1
        this.p2 = p2
        this.p3 = p3
        this.p1 = p1
        this.p4 = p4
    }

    /**
     * Arguments are routed to match branch 2: the environment goes to p4, the data contract to p2,
     * the use case to p3 and the ColorUtils provider to p1.
     */
    constructor(p4: ModuleProvider, p2: Provider<*>, p3: UseCaseProvider, p1: Provider<*>) {
        tag = 2
        this.p4 = p4
        this.p2 = p2
        this.p3 = p3
        this.p1 = p1
    }
}
