/*
 * Pairs a CoroutineLiveData with a context in which Dispatchers.Main.immediate replaces any
 * dispatcher already present in the given context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class o0_2(
    @JvmField val a: CoroutineLiveData<*>,
    context: CoroutineContext,
) {

    @JvmField
    val b: CoroutineContext

    init {
        b = context.plus(Dispatchers.Main.immediate)
    }
}
