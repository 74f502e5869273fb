/*
 * Remembers a value across compositions and saved state. rememberSaveableImpl keeps a
 * SaveableHolder in the composer's slot, restoring its first value through a saver from a
 * ScopeHolder registry when one exists, and passes a ScheduleSaveAction to d1.h_2.h to bring the
 * holder up to date. The two wrappers differ only in saver and changed mask;
 * rememberSaveableRegistry builds a MapWrapper through them and attaches the current registry.
 */
package app.compose.state

import androidx.compose.runtime.Composer

import java.util.Arrays

@JvmField
val defaultSaver: h4.h_2 = h4.h_2(25, e3.i0_2(26), m7.q_2(8), false)

fun unsaveableMessage(value: Any?): String {
    return ("$value cannot be saved using the current SaveableStateRegistry. The default " +
        "implementation only supports types which can be stored inside the Bundle. Please " +
        "consider implementing a custom Saver for this class and pass it to " +
        "rememberSaveable()."
    )
}

fun rememberSaveableWithDefaultSaver(
    vararg inputs: Any?,
    function: () -> Any?,
    composer: Composer,
): Any? {
    return rememberSaveableImpl(
        *inputs,
        saver = defaultSaver,
        valueProvider = function,
        composer = composer,
        changed = 3456,
        defaults = 0
    )
}

fun rememberSaveableWithSaver(
    vararg inputs: Any?,
    saver: SaverWrapper<*, *>,
    function: () -> Any?,
    composer: Composer,
    changed: Int,
): Any? {
    return rememberSaveableImpl(
        *inputs,
        saver = saver,
        valueProvider = function,
        composer = composer,
        changed = 0x180 or ((changed shl 3) and 0x1c00),
        defaults = 0
    )
}

fun rememberSaveableImpl(
    vararg inputs: Any?,
    saver: SaverWrapper<*, *>,
    valueProvider: () -> Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
): Any? {
    val actualSaver = (if ((defaults and 2) != 0) defaultSaver else saver) as SaverWrapper<Any?, Any>
    val composerImpl = composer as d1.i0_2
    // For T = 100 the key would be "2s".
    val key = composerImpl.T.toString(36)
    val registry = composerImpl.j(SignalCache.local) as ScopeHolder?
    var remembered = composerImpl.L()
    if (remembered === d1.m_2.a) {
        // Restoring happens only for a new slot with a registry holding a stored entry; otherwise
        // valueProvider supplies the first value.
        val restored = registry?.takeRestored(key)?.let { original ->
            actualSaver.restore(original)
        }
        remembered = SaveableHolder<Any?>(
            actualSaver,
            registry,
            key,
            restored ?: valueProvider(),
            inputs
        )
        composerImpl.i0(remembered)
    }
    val holder = remembered as SaveableHolder<Any?>
    // Changed inputs under Arrays.equals, or a held null, both fall through to valueProvider, so a
    // null value is computed again on each call.
    val finalValue = (if (Arrays.equals(inputs, holder.inputs)) holder.value else null) ?: valueProvider()
    // Kotlin's or evaluates every operand, so h and f see all these values each time; with changed
    // = 3456, (0x80 and 0x70) xor 0x30 = 48 > 32, so h also checks the saver.
    val inputsChanged = composerImpl.h(holder) or
        ((((changed and 0x70) xor 0x30) > 32 && composerImpl.h(actualSaver)) || (changed and 0x30) == 32) or
        composerImpl.h(registry) or
        composerImpl.f(key) or
        composerImpl.h(finalValue) or
        composerImpl.h(inputs)
    var action = composerImpl.L()
    if (inputsChanged || action === d1.m_2.a) {
        action = ScheduleSaveAction(holder, actualSaver, registry, key, finalValue, inputs, 0)
        composerImpl.i0(action)
    }

    d1.h_2.h(action as () -> Unit, composer)
    return finalValue
}

fun rememberSaveableRegistry(composer: Composer): MapWrapper {
    val composer2 = composer as d1.i0_2
    composer2.X(1967007413)
    var factory = composer2.L()
    if (factory === d1.m_2.a) {
        factory = f0.v_2(14)
        composer2.i0(factory)
    }
    val d = rememberSaveableWithSaver(
        saver = MapWrapper.saver,
        function = factory as () -> Any?,
        composer = composer,
        changed = 384
    ) as MapWrapper
    d.registry = composer2.j(SignalCache.local) as ScopeHolder?
    composer2.p(false)
    return d
}
