/*
 * Polymorphic serializer for a given base class whose descriptor is built lazily on first access
 * and returned through an untyped lazy holder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package serialization2

import kotlin.LazyThreadSafetyMode
import kotlin.Lazy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.KClass
import ru.evtatia.sdk.auth.router.account.AccountRouterAction
import kotlinx.serialization.internal.AbstractPolymorphicSerializer

class PolymorphicSerializer(override val baseClass: KClass<Any>) : AbstractPolymorphicSerializer<Any>() {

    /**
     * PUBLICATION mode may run the initializer in several threads at once, but all readers then
     * see the first stored result.
     */
    @JvmField
    val descriptorLazy: Any = lazy(
        LazyThreadSafetyMode.PUBLICATION,
        AccountRouterAction(this, 11),
    )

    /**
     * Assumes descriptorLazy is a Lazy that yields a SerialDescriptor.
     */
    override val descriptor: SerialDescriptor
        get() = (descriptorLazy as Lazy<*>).value as SerialDescriptor

    override fun toString(): String =
        "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
