/*
 * Implements a zero-argument property reference whose get reads a State's value for kinds 0 to 2
 * and otherwise returns the receiver's simple class name, throwing if the receiver is null. Both
 * invoke and getter route through this, and the reflection data is built on demand.
 */
package app.ui

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KCallable
import kotlin.reflect.KProperty0

class ReflectedPropertyGetter(
    flags: Int,
    val kind: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : PropertyReference0(receiver, owner, name, signature, flags) {

    override fun get(): Any? = when (kind) {
        0 -> (this.receiver as State<*>).value
        1 -> (this.receiver as State<*>).value
        2 -> (this.receiver as State<*>).value
        else -> this.receiver!!.javaClass.simpleName
    }

    override fun invoke(): Any? = this.get()

    /**
     * The getter comes from the reflected property that computeReflected builds.
     */
    override val getter: KProperty0.Getter<Any?> get() = (this.getReflected() as KProperty0<Any?>).getter

    override fun computeReflected(): KCallable<*> = Reflection.property0(this)
}
