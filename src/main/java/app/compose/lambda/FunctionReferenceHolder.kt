package app.compose.lambda

import kotlin.jvm.internal.FunctionReferenceImpl as j

import kotlin.Function2 as m_2

/**
 * Construction throws ClassCastException when function is not a j.
 */
abstract class FunctionReferenceHolder(function: m_2<*, *, *>) {
    @JvmField
    val reference: j = function as j
}
