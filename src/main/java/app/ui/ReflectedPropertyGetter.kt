package app.ui

import reflect.PropertyGetter
import reflect.ReflectedCallable
import reflect.ZeroArgProperty
import runtime.ComposeState

class ReflectedPropertyGetter(
    flags: Int,
    val kind: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : kotlin.jvm.internal.t_2(receiver, owner, name, signature, flags), ZeroArgProperty {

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

    override fun propertyGetter(): PropertyGetter = (this.getReflected() as ZeroArgProperty).propertyGetter()

    override fun computeReflected(): ReflectedCallable = kotlin.jvm.internal.z_2.a.f(this)
}
