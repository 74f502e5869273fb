package app.descriptor

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType as PrimitiveType
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers as TypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo as IndexedQualifiers

/**
 * Collects parameter types and the return type of one method, each with optional qualifiers keyed by position.
 */
class FunctionScope(owner: Any, s: String, val internalName: String) {
    /**
     * Parameter types in call order. The qualifiers part is null when addType received none.
     */
    val entries = ArrayList<Pair<String, IndexedQualifiers?>>()
    /**
     * The return type stays void ("V") with no qualifiers until a setter runs.
     */
    var returnType: Pair<String, IndexedQualifiers?> = Pair("V", null)

    /** Appends a parameter type; qualifiers, when given, are stored keyed by their position. */
    fun addType(type: String, vararg qualifiers: TypeQualifiers) {
        val value = if (qualifiers.isNotEmpty()) {
            // For example, addType("X", a, b) stores {0→a, 1→b}.
            IndexedQualifiers(qualifiers.withIndex().associate { it.index to it.value })
        } else {
            null
        }
        entries.add(Pair(type, value))
    }

    /** Records the return type with its qualifiers keyed by position. */
    fun setReturnType(type: String, vararg qualifiers: TypeQualifiers) {
        // Unlike addType, the qualifiers are never null here. Passing none stores an empty map.
        val value = IndexedQualifiers(qualifiers.withIndex().associate { it.index to it.value })
        returnType = Pair(type, value)
    }

    /** Sets the return type to the descriptor of [type] with no qualifiers. */
    fun setReturnDescriptor(type: PrimitiveType) {
        val s = type.desc
        returnType = Pair(s, null)
    }
}
