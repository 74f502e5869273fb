@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders as AuxTokenIssueComposables
import androidx.lifecycle.ViewModel as m1_2
import androidx.lifecycle.ViewModelProvider as s1_2
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * The one-argument create delegates to createViewModel. The extras overload ignores its extras.
 */
open class q1_2 : p1_2 {

    override fun create(modelClass: Class<*>): m1_2 {
        return AuxTokenIssueComposables.createViewModel(modelClass)
    }

    override fun create(modelClass: Class<*>, extras: CreationExtras): m1_2 {
        return create(modelClass)
    }

    /**
     * final, so the Kotlin class path always goes through the Class overload.
     */
    final override fun create(modelClass: KClass<*>, extras: CreationExtras): m1_2 {
        return create(modelClass.java, extras)
    }

    companion object {

        /**
         * Shared mutable slot; it starts null.
         */
        @JvmField
        var a: q1_2? = null

        // Key of the view model entry in the creation extras
        @JvmField
        val b: CreationExtras.Key<String> = s1_2.VIEW_MODEL_KEY
    }
}
