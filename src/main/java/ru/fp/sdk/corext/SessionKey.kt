/*
 * Holds a nullable namespace and name; data class equality compares both.
 */
package ru.fp.sdk.corext

import java.util.UUID

data class SessionKey(val namespace: String?, val name: String?) {

    override fun toString(): String = UUID.randomUUID().toString()
}
