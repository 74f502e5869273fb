package app.ui

import androidx.compose.runtime.State as ComposeState
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KCallable as ReflectedCallable
import kotlin.reflect.KProperty0 as ZeroArgProperty

class ReflectedPropertyGetter(
    flags: Int,
    val kind: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : PropertyReference0(receiver, owner, name, signature, flags) {

    /**
     * Kinds 0 to 2 read the same state value; any other kind returns the receiver's simple class
     * name and requires a non-null receiver.
     */
    override fun get(): Any? = when (kind) {
        0 -> (this.receiver as ComposeState<*>).value
        1 -> (this.receiver as ComposeState<*>).value
        2 -> (this.receiver as ComposeState<*>).value
        else -> this.receiver!!.javaClass.simpleName
    }

    override fun invoke(): Any? = this.get()

    override val getter: ZeroArgProperty.Getter<Any?> get() = (this.getReflected() as ZeroArgProperty<Any?>).getter

    override fun computeReflected(): ReflectedCallable<*> = Reflection.property0(this)
}
