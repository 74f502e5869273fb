/*
 * A default factory that builds a ViewModel from its class through JvmViewModelProviders and
 * ignores creation extras. Its KClass overload is final, so subclasses can customize only the
 * Class-based forms. The companion holds a nullable instance slot a, which nothing in this class
 * assigns, and the view-model key b.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

open class q1_2 : p1_2 {

    override fun create(modelClass: Class<*>): ViewModel {
        return JvmViewModelProviders.createViewModel(modelClass)
    }

    override fun create(modelClass: Class<*>, extras: CreationExtras): ViewModel {
        return create(modelClass)
    }

    final override fun create(modelClass: KClass<*>, extras: CreationExtras): ViewModel {
        return create(modelClass.java, extras)
    }

    companion object {

        @JvmField
        var a: q1_2? = null

        // Key of the view model entry in the creation extras
        @JvmField
        val b: CreationExtras.Key<String> = ViewModelProvider.VIEW_MODEL_KEY
    }
}
