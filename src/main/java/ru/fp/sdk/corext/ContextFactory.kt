/*
 * Zero-argument factory: index 0 wraps the owner's context holder in a ContextAccessor, and any
 * other index returns that holder's context cast to Context, throwing ClassCastException if it is
 * not one.
 */
package ru.fp.sdk.corext

import android.content.Context
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ContextFactory(
    val owner: SecondaryDisplayManager,
    val index: Int
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            0 -> ContextAccessor(owner.contextHolder)
            else -> owner.contextHolder.context as Context
        }
    }
}
