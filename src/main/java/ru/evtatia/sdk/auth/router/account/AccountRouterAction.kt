/*
 * A zero-argument action that picks its work by kind, and for each kind it casts owner to the type
 * that kind needs. Kind 11 builds a serial descriptor for the polymorphic serializer passed as
 * owner. Kind 15 finishes the Activity passed as owner. Kind 16 calls DomainCatalog.load with the
 * Context passed as owner. A wrong owner type throws ClassCastException, and any other kind throws
 * IllegalArgumentException.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package ru.evtatia.sdk.auth.router.account

import android.app.Activity
import android.content.Context
import app.block.DomainCatalog
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import serialization2.PolymorphicSerializer

/**
 * An R8-merged Function0 that callers also name d_2, absent from the first commit: 11 builds the
 * descriptor of serialization2.PolymorphicSerializer; 15 closes the block screen; 16 loads the
 * domain lists in the background when MainActivity starts.
 */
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
        // finish() returns Unit, which becomes the action's result.
        15 -> (owner as Activity).finish()
        16 -> DomainCatalog.load(owner as Context)
        else -> throw IllegalArgumentException("AccountRouterAction kind $kind")
    }
}
