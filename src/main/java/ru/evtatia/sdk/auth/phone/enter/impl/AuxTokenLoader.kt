/*
 * Invoking the loader suspends on the owner's auxTokenHandler with the input's a value and returns
 * whatever that handler returns.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsDependencies
import zi.f_2

class AuxTokenLoader(
    // Every variant behaves the same way.
    private val variant: Int,
    private val owner: AcceptTermsDependencies,
    private val input: f_2<*, *>,
) {

    suspend operator fun invoke() = owner.auxTokenHandler(input.a)
}
