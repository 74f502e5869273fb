// Stand-in for the March MVI library's reducer result builder (Out.Builder), which is not served.
package zi

/**
 * Collects the commands of one transition into [state]: [b] (also read as [commands]) grows as
 * the reducer adds commands, [a] (also read as [state]) is the state the transition goes to.
 */
open class f_2<S, A>(@JvmField val a: S) {
    @JvmField
    val b: MutableList<suspend () -> A?> = ArrayList()

    val commands: List<suspend () -> A?> get() = b
    val state: S get() = a
}
