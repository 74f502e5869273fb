// Stand-in for a random-range helper of the YooKassa SDK (ru.evtatia.sdk.kassa.payments.api, not served).
package ru.evtatia.sdk.kassa.payments.api

import kotlin.random.Random

/** A random number from from (inclusive) to until (exclusive). */
fun Random.nextIntInRange(from: Int, until: Int): Int = nextInt(from, until)
