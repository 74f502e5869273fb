package serialization2

import core.LazyMode
import core.LazyValue
import descriptors.Descriptor
import reflection.ClassHandle
import ru.evtatia.sdk.auth.router.account.AccountRouterAction
import ru.evtatia.sdk.kassa.payments.paymentOptionList.LazyFactory
import serializers.PolymorphicSerializerBase

class PolymorphicSerializer(@JvmField val baseClass: ClassHandle) : PolymorphicSerializerBase() {

    /**
     * Built on the first descriptor read in PUBLICATION mode, so racing first reads still share
     * one published value.
     */
    @JvmField
    val descriptorLazy: Any = LazyFactory.create(
        LazyMode.PUBLICATION,
        AccountRouterAction(this, 11),
    )

    /**
     * Assumes descriptorLazy is a LazyValue that yields a Descriptor.
     */
    override val descriptor: Descriptor
        get() = (descriptorLazy as LazyValue<*>).value as Descriptor

    override fun baseClass(): ClassHandle = baseClass

    /**
     * Includes the base class, so serializers for different hierarchies print apart.
     */
    override fun toString(): String =
        "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
