/*
 * Pairs a Class with a KotlinClassHeader but identifies it by the class alone, so equals and
 * hashCode both rest only on type.
 */
package classid

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader

class ClassEntry(val type: Class<*>, val loader: KotlinClassHeader) {

    fun toResourcePath(): String {
        // Only dots are replaced, so a nested class a.b.C$D gives a/b/C$D.class.
        return type.name.replace('.', '/') + ".class"
    }

    override fun equals(other: Any?): Boolean {
        if (other is ClassEntry) {
            val typeOther = other.type
            if (type == typeOther) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return ClassEntry::class.java.name + ": " + type
    }
}
