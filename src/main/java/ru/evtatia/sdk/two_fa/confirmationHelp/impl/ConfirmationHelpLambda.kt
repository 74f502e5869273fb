/*
 * Routes many unrelated one-argument callbacks through one Function1 class, choosing the branch by
 * the switchingId fixed at construction. Each branch casts its untyped input to the type it
 * expects, so a wrong kind of value throws ClassCastException instead of returning null. Some
 * branches create further instances of this class with other ids as nested callbacks, so the ids
 * refer to each other and must keep their meaning. Id 0 is the view-model builder that
 * ConfirmationHelpViewModelFactory passes on.
 */
package ru.evtatia.sdk.two_fa.confirmationHelp.impl

import android.content.Context
import android.content.ContextWrapper

import ru.evtatia.sdk.auth.confirmationHelp.impl.ConfirmationHelpViewModel
import ru.evtatia.sdk.core_api.ProcessApiResponseBody
import ru.evtatia.sdk.kassa.payments.model.ModelResolver
import ru.evtatia.sdk.kassa.payments.model.mapper.MapperFunctions
import ru.evtatia.sdk.kassa.payments.navigation.NavigationFunctions
import ru.evtatia.sdk.kassa.payments.model.mapper.ReducerEffects

import t5.b0_2
import t5.k0_2
import t5.s_2
import t5.u_2

import v.f1_2
import v.h1_2
import v.r_2
import v.s0_2
import v.t0_2

import v0.h0_2

import w.c_2

import xf.a1_2

import zi.i_2

/** Single-argument lambdas of the feature, selected by [switchingId]. */
class ConfirmationHelpLambda(@JvmField val switchingId: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        // Ids without their own branch, negative ones included, fall into the else branch and are
        // read as a packed size.
        when (switchingId) {
            0 -> {
                val scope = input as i_2
                // Builds the view model from the scope's a, b and c fields, in that order.
                return ConfirmationHelpViewModel(scope.a, scope.b, scope.c)
            }
            // Ids 1 and 2 behave the same: both set the builder's a flag and return Unit.
            1 -> {
                val builder = input as k0_2
                builder.a = true
                return Unit
            }
            2 -> {
                val builder = input as k0_2
                builder.a = true
                return Unit
            }
            3 -> return s0_2.b
            4 -> {
                // Ids 4, 5, 7 and 8 share this shape and differ only in the outer wrapper (t0_2 or
                // s0_2), the first argument to aj.c_2, and whether the nested callback negates its
                // Int (ids 6 and 9) or passes it through unchanged (id 10).
                val receiver = c_2.s(250, 6, null)
                val errorHandler = ConfirmationHelpLambda(9)
                val implementation = aj.c_2(2, errorHandler)
                return t0_2(h1_2(null, f1_2(implementation, receiver), null, null, null, 125))
            }
            5 -> {
                val receiver = c_2.s(250, 6, null)
                val errorHandler = ConfirmationHelpLambda(6)
                val implementation = aj.c_2(1, errorHandler)
                return s0_2(h1_2(null, f1_2(implementation, receiver), null, null, null, 125))
            }
            6 -> {
                // Negates an Int, so 5 becomes -5; Int.MIN_VALUE comes back unchanged because its
                // negation overflows.
                val value = input as Int
                return -value
            }
            7 -> {
                val receiver = c_2.s(250, 6, null)
                val errorHandler = ConfirmationHelpLambda(10)
                val implementation = aj.c_2(1, errorHandler)
                return s0_2(h1_2(null, f1_2(implementation, receiver), null, null, null, 125))
            }
            8 -> {
                val receiver = c_2.s(250, 6, null)
                val errorHandler = ConfirmationHelpLambda(10)
                val implementation = aj.c_2(2, errorHandler)
                return t0_2(h1_2(null, f1_2(implementation, receiver), null, null, null, 125))
            }
            9 -> {
                val value = input as Int
                return -value
            }
            10 -> {
                val value = input as Int
                // Returns the Int unchanged; the cast still rejects input that is not an Int.
                return value
            }
            11 -> {
                val body = input as ProcessApiResponseBody
                // Turns an error response into a failed Result that carries its retryAfter, so the
                // caller gets a failure instead of a value; ids 12 and 13 do the same.
                return Result.failure<Any>(ReducerEffects(retryAfter = body.retryAfter))
            }
            12 -> {
                val body = input as ProcessApiResponseBody
                return Result.failure<Any>(ReducerEffects(retryAfter = body.retryAfter))
            }
            13 -> {
                val body = input as ProcessApiResponseBody
                return Result.failure<Any>(ReducerEffects(retryAfter = body.retryAfter))
            }
            14 -> {
                // Calls every observer in s1.l_2.i with the same input while holding the lock on
                // s1.l_2.c, so the list is read under that lock and the observers run in list
                // order on the calling thread.
                synchronized(s1.l_2.c) {
                    val observers = s1.l_2.i as List<*>
                    for (index in 0 until observers.size) {
                        @Suppress("UNCHECKED_CAST")
                        (observers[index] as Function1<Any?, Any?>).invoke(input)
                    }
                }

                return Unit
            }
            15 -> {
                // Ids 15, 16 and 17 only check the input's type through the cast and otherwise do
                // nothing.
                val snapshot = input as s1.j
                return Unit
            }
            16 -> {
                val list = input as List<*>
                return Unit
            }
            17 -> {
                val value = input as j3.j
                return Unit
            }
            18 -> {
                val context = input as Context
                // Unwraps one level of ContextWrapper. A Context that is not a wrapper gives null,
                // and a nested wrapper yields the next wrapper, not the innermost context.
                return (context as? ContextWrapper)?.baseContext
            }
            19 -> {
                val context = input as Context
                return (context as? ContextWrapper)?.baseContext
            }
            20 -> {
                // Creates a new t5.l_2 on each call and ignores the input.
                return t5.l_2()
            }
            21 -> {
                val destination = input as s_2
                return destination.c
            }
            22 -> {
                val destination = input as s_2
                // Only u_2 destinations are looked up, by calling q with the node holder's own b;
                // every other destination gives null.
                if (destination is u_2) {
                    val nodes = destination.f
                    return nodes.q(nodes.b)
                }
                return null
            }
            23 -> {
                val builder = input as b0_2
                builder.b = true
                return Unit
            }
            24 -> {
                val type = input as uc.d_2
                // Tries ModelResolver first. Only when it returns null and a1_2.h accepts the type
                // does tf.d_2 build a fallback; otherwise the result is null.
                return (ModelResolver.resolve(type)
                        ?: if (a1_2.h(type)) {
                            tf.d_2(type)
                        } else {
                            null
                        })
            }
            25 -> {
                val type = input as uc.d_2
                return (ModelResolver.resolve(type)
                        ?: if (a1_2.h(type)) {
                            tf.d_2(type)
                        } else {
                            // Does the same lookup as id 24 and passes a non-null result through
                            // MapperFunctions.wrap; null stays null.
                            null
                        })?.let { MapperFunctions.wrap(it) }
            }
            26 -> {
                val extras = input as p5.c_2
                return u5.a_2(androidx.lifecycle.f1_2.d(extras))
            }
            27 -> {
                val entry = input as t5.i_2
                return entry.f
            }
            28 -> {
                val scope = input as r_2<*>
                val destination = (scope.c() as t5.i_2).b as u5.h_2
                // Walks the destination hierarchy only to cast each entry to s_2, which throws on
                // a mismatch; the branch always returns null.
                for (entry in NavigationFunctions.hierarchy(destination)) {
                    entry as s_2
                }
                return null
            }
            else -> {
                val size = input as a2.b_2
                // The first float sits in the upper 32 bits and the second in the lower 32, so a
                // packed 0x3F80000040000000 gives 1.0f and 2.0f.
                val packed = size.a
                // Two floats packed into one long; the masked value marks an unspecified size
                return if ((packed and 0x7fffffff7fffffffL) != 9205357640488583168L)
                    w.l_2(
                        Float.fromBits((packed shr 32).toInt()),
                        Float.fromBits((size.a and 0xffffffffL).toInt())
                    ) else h0_2.a
            }
        }
    }
}
