package androidx.lifecycle

import viewmodel.AuxTokenIssueComposables

/**
 * The one-argument create delegates to createViewModel. The extras overload ignores its extras.
 */
open class q1_2 : p1_2 {

    override fun create(modelClass: Class<*>): m1_2 {
        return AuxTokenIssueComposables.createViewModel(modelClass)
    }

    override fun create(modelClass: Class<*>, extras: p5.c_2): m1_2 {
        return create(modelClass)
    }

    /**
     * final, so the Kotlin class path always goes through the Class overload.
     */
    final override fun create(modelClass: uc.d_2<*>, extras: p5.c_2): m1_2 {
        return create(uc.h0_2.K(modelClass), extras)
    }

    companion object {

        /**
         * Shared mutable slot; it starts null.
         */
        @JvmField
        var a: q1_2? = null

        // Key of the view model entry in the creation extras
        @JvmField
        val b: p5.b_2<String> = s1_2.VIEW_MODEL_KEY
    }
}
