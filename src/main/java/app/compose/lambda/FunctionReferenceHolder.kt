package app.compose.lambda

import kotlin.jvm.internal.FunctionReferenceImpl

import kotlin.Function2

/**
 * Construction throws ClassCastException when function is not a FunctionReferenceImpl.
 */
abstract class FunctionReferenceHolder(function: Function2<*, *, *>) {
    @JvmField
    val reference: FunctionReferenceImpl = function as FunctionReferenceImpl
}
