/*
 * Fills a class descriptor builder for a sealed serializer in two passes. Kind 0 adds a "type"
 * element and a "value" element whose nested descriptor is built with a kind 1 builder sharing the
 * same serializer; kind 1 then adds one element per subclass serializer.
 */
package serialization2

import descriptors.DescriptorBuilder
import descriptors.StructureKinds
import functions.Callback2
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthScreens
import serializers.SerialDescriptorResolver

class SealedSerializerBuilder(
    @JvmField val serializer: ScopeHolder,
    @JvmField val kind: Int,
) : Callback2<DescriptorBuilder, Unit> {

    override fun invoke(classSerialDescriptorBuilder: DescriptorBuilder): Unit {
        when (kind) {
            0 -> {
                DescriptorBuilder.element(
                    classSerialDescriptorBuilder,
                    "type",
                    SerialDescriptorResolver.descriptor,
                )
                // For a base class with simple name Shape this gives
                // kotlinx.serialization.Sealed<Shape>.
                val serializerDescriptor =
                    "kotlinx.serialization.Sealed<${serializer.baseClass.simpleName()}>"
                DescriptorBuilder.element(
                    classSerialDescriptorBuilder,
                    "value",
                    PaymentAuthScreens.buildDescriptor(serializerDescriptor,
                        StructureKinds.classKind,
                        arrayOf(),
                        SealedSerializerBuilder(
                            serializer,
                            1
                        )),
                )
                // Copies the serializer's annotations onto the outer descriptor only, not the
                // nested value descriptor.
                classSerialDescriptorBuilder.annotations = serializer.annotations
            }
            else -> {
                // Elements are added in the iteration order of subclassSerializers.
                for ((serialName, subClassSerializer) in serializer.subclassSerializers) {
                    DescriptorBuilder.element(
                        classSerialDescriptorBuilder,
                        serialName,
                        subClassSerializer.descriptor,
                    )
                }
            }
        }
    }
}
