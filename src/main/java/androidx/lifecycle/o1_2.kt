/*
 * Static helpers that build a ViewModelProvider from a store, a factory and creation extras. b
 * ignores its o1_2 argument and always uses empty extras. c resolves the factory and extras from a
 * ViewModelStoreOwner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory

class o1_2 {

    companion object {

        @JvmStatic
        fun a(
            store: ViewModelStore,
            factory: ViewModelProvider.Factory,
            extras: CreationExtras,
        ): ViewModelProvider {
            return ViewModelProvider(store, factory, extras)
        }

        @JvmStatic
        fun b(
            provider: o1_2,
            store: ViewModelStore,
            factory: ViewModelProvider.Factory,
        ): ViewModelProvider {
            return a(store, factory, CreationExtras.Empty)
        }

        @JvmStatic
        fun c(
            provider: o1_2,
            owner: ViewModelStoreOwner,
            factory: ViewModelProvider.Factory?,
            mask: Int,
        ): ViewModelProvider {
            var resolvedFactory = factory
            // Bit 2 of the mask means the caller left the factory to its default
            if ((mask and 2) != 0) {
                resolvedFactory = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory
                } else {
                    // Fallback factory for owners that are not HasDefaultViewModelProviderFactory.
                    DefaultViewModelProviderFactory
                }
            }
            // Extras come from a HasDefaultViewModelProviderFactory owner whatever the mask says.
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            // If the mask bit is clear and the caller passed a null factory, the !! throws
            // NullPointerException here. For example, mask 2 with an owner that lacks the
            // default-factory interface yields DefaultViewModelProviderFactory with empty extras.
            return ViewModelProvider(owner.viewModelStore, resolvedFactory!!, extras)
        }
    }
}
