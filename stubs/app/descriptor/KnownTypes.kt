// Stands in for kotlin-reflect's private qualifier constants of predefinedEnhancementInfo.kt (NULLABLE, NOT_PLATFORM, NOT_NULLABLE).
package app.descriptor

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

object KnownTypes {
    @JvmField
    val NULLABLE = JavaTypeQualifiers(NullabilityQualifier.NULLABLE, null, false, false)

    @JvmField
    val NOT_PLATFORM = JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, false, false)

    @JvmField
    val NOT_NULLABLE = JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, true, false)
}
