/*
 * Optional operation name, key and amount, each null by default.
 */
package ru.evtatia.sdk.two_fa.domain

data class ActiveSessionOperationInfo(
    val operationName: String? = null,
    val operationKey: String? = null,
    val amount: Amount? = null
)
