// Stand-in for the auth SDK's password generator (ru.evtatia.sdk.auth.utils, not served).
package ru.evtatia.sdk.auth.utils

import java.security.SecureRandom
import kotlin.random.Random
import kotlin.random.asKotlinRandom

/** Random characters of each kind that a generated password mixes. */
object PasswordGenerator {
    val random: Random = SecureRandom().asKotlinRandom()

    private const val LOWER = "abcdefghijkmnopqrstuvwxyz"
    private const val UPPER = "ABCDEFGHJKLMNPQRSTUVWXYZ"
    private const val DIGITS = "0123456789"
    private const val SPECIAL = "!@#$%^&*()-_=+?"

    fun lowerCase(count: Int): List<Char> = pick(LOWER, count)

    fun upperCase(count: Int): List<Char> = pick(UPPER, count)

    fun digits(count: Int): List<Char> = pick(DIGITS, count)

    fun specialChars(count: Int): List<Char> = pick(SPECIAL, count)

    private fun pick(from: String, count: Int): List<Char> = List(count) { from[random.nextInt(from.length)] }
}
