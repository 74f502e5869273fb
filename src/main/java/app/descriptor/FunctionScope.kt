package app.descriptor

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo

/**
 * Collects parameter types and the return type of one method, each with optional qualifiers keyed by position.
 */
class FunctionScope(owner: Any, s: String, val internalName: String) {
    /**
     * Parameter types in call order. The qualifiers part is null when addType received none.
     */
    val entries = ArrayList<Pair<String, TypeEnhancementInfo?>>()
    /**
     * The return type stays void ("V") with no qualifiers until a setter runs.
     */
    var returnType: Pair<String, TypeEnhancementInfo?> = Pair("V", null)

    /** Appends a parameter type; qualifiers, when given, are stored keyed by their position. */
    fun addType(type: String, vararg qualifiers: JavaTypeQualifiers) {
        val value = if (qualifiers.isNotEmpty()) {
            // For example, addType("X", a, b) stores {0→a, 1→b}.
            TypeEnhancementInfo(qualifiers.withIndex().associate { it.index to it.value })
        } else {
            null
        }
        entries.add(Pair(type, value))
    }

    /** Records the return type with its qualifiers keyed by position. */
    fun setReturnType(type: String, vararg qualifiers: JavaTypeQualifiers) {
        // Unlike addType, the qualifiers are never null here. Passing none stores an empty map.
        val value = TypeEnhancementInfo(qualifiers.withIndex().associate { it.index to it.value })
        returnType = Pair(type, value)
    }

    /** Sets the return type to the descriptor of [type] with no qualifiers. */
    fun setReturnDescriptor(type: JvmPrimitiveType) {
        val s = type.desc
        returnType = Pair(s, null)
    }
}
