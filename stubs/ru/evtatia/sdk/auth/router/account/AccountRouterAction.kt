// Stand-in for the R8-merged Function0 AccountRouterAction (absent from the first commit); kind 11 only: the descriptor of serialization2.PolymorphicSerializer, built with kotlinx-serialization.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package ru.evtatia.sdk.auth.router.account

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import serialization2.PolymorphicSerializer

class AccountRouterAction(private val owner: Any, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        // An open polymorphic descriptor: a "type" string, then the "value" whose serializer is
        // found at run time from the base class.
        11 -> buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) {
            element("type", String.serializer().descriptor)
            element(
                "value",
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<${(owner as PolymorphicSerializer).baseClass.simpleName}>",
                    SerialKind.CONTEXTUAL,
                ),
            )
        }
        else -> throw IllegalArgumentException("AccountRouterAction kind $kind")
    }
}
