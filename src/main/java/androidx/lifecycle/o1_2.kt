@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import androidx.lifecycle.ViewModelProvider as s1_2
import androidx.lifecycle.ViewModelStore as t1_2
import androidx.lifecycle.ViewModelStoreOwner as u1_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory as q_2
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory

class o1_2 {

    companion object {

        @JvmStatic
        fun a(
            store: t1_2,
            factory: s1_2.Factory,
            extras: CreationExtras,
        ): s1_2 {
            return s1_2(store, factory, extras)
        }

        @JvmStatic
        fun b(
            provider: o1_2,
            store: t1_2,
            factory: s1_2.Factory,
        ): s1_2 {
            // Uses p5.a_2.b as the extras.
            return a(store, factory, CreationExtras.Empty)
        }

        @JvmStatic
        fun c(
            provider: o1_2,
            owner: u1_2,
            factory: s1_2.Factory?,
            mask: Int,
        ): s1_2 {
            var resolvedFactory = factory
            // Bit 2 of the mask means the caller left the factory to its default
            if ((mask and 2) != 0) {
                resolvedFactory = if (owner is q_2) {
                    owner.defaultViewModelProviderFactory
                } else {
                    // Fallback factory for owners that are not q_2.
                    DefaultViewModelProviderFactory
                }
            }
            // Extras come from a q_2 owner whatever the mask says.
            val extras = if (owner is q_2) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            // Throws NullPointerException when bit 2 is clear and factory is null.
            return s1_2(owner.viewModelStore, resolvedFactory!!, extras)
        }
    }
}
