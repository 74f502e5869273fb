// Stand-in for the YooKassa SDK's card unbinding event (its sealed root), which is not served.
package ru.evtatia.sdk.kassa.payments.unbind

/** Events of the card unbinding screen, such as StartUnbinding. */
internal sealed class UnbindEvent
