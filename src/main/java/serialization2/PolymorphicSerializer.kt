@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package serialization2

import kotlin.LazyThreadSafetyMode as LazyMode
import kotlin.Lazy as LazyValue
import kotlinx.serialization.descriptors.SerialDescriptor as Descriptor
import kotlin.reflect.KClass as ClassHandle
import ru.evtatia.sdk.auth.router.account.AccountRouterAction
import kotlinx.serialization.internal.AbstractPolymorphicSerializer as PolymorphicSerializerBase

class PolymorphicSerializer(override val baseClass: ClassHandle<Any>) : PolymorphicSerializerBase<Any>() {

    /**
     * Built on the first descriptor read in PUBLICATION mode, so racing first reads still share
     * one published value.
     */
    @JvmField
    val descriptorLazy: Any = lazy(
        LazyMode.PUBLICATION,
        AccountRouterAction(this, 11),
    )

    /**
     * Assumes descriptorLazy is a LazyValue that yields a Descriptor.
     */
    override val descriptor: Descriptor
        get() = (descriptorLazy as LazyValue<*>).value as Descriptor

    /**
     * Includes the base class, so serializers for different hierarchies print apart.
     */
    override fun toString(): String =
        "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
