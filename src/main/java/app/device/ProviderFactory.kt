/*
 * Builds one dependency per get() call, chosen by caseIndex, usually by casting the single
 * delegate to the provider type that branch expects and calling its get(). Branches 1, 5 and 6
 * ignore the delegate. Any index outside 0 to 7 returns the delegate itself, which is how of()
 * wraps a ready instance.
 */
package app.device

import android.content.SharedPreferences
import inject.MapHolder
import inject.MapProvider
import inject.Provider
import network.ApiClient
import app.spay.BottomSheetHolder
import app.spay.MappedProviders
import app.spay.SPayErrorMapper
import app.spay.SdkFlowSPayApi
import app.spay.ServiceFactory
import app.spay.ServiceProvider2
import platform.FileCache

class ProviderFactory(
    @JvmField val delegate: Any?,
    // Selects which dependency get() builds.
    @JvmField val caseIndex: Int,
) : Provider {
    override fun get(): Any? {
        return when (caseIndex) {
            0 -> ConfigSource((delegate as MapProvider).get() as Map<*, *>)
            1 -> SPayErrorMapper()
            // The FileCache comes from the delegate, while a new bottomsheet b_2 is created on
            // each call.
            2 -> BottomSheetHolder(
                (delegate as ServiceFactory).get() as FileCache,
                com.google.android.material.bottomsheet.b_2(),
            )
            3 -> MappedProviders((delegate as MapHolder).map as Map<*, *>)
            4 -> {
                val api: SdkFlowSPayApi =
                    ((delegate as ServiceProvider2).get() as ApiClient).create(SdkFlowSPayApi::class.java)
                api
            }
            5 -> IndexedFactory(4)
            6 -> ru.evtatia.sdk.auth.router.account.e_2()
            // The SharedPreferences that secure.f_2 needs come from the delegate cast to
            // module.a_2.
            7 -> ru.evtatia.sdk.kassa.payments.secure.f_2(
                (delegate as ru.evtatia.sdk.kassa.payments.di.module.a_2).get() as SharedPreferences,
            )
            else -> delegate
        }
    }

    companion object {
        // Wraps a ready instance; get() then returns it unchanged.
        @JvmStatic
        fun of(
            delegate: Any?,
        ): ProviderFactory {
            // The delegate and the message are passed to e_2.l before the provider is built.
            ru.evtatia.sdk.kassa.payments.model.mapper.e_2.l(delegate, "instance cannot be null")
            // Index 8 has no branch of its own, so it lands in else.
            return ProviderFactory(delegate, 8)
        }
    }
}
