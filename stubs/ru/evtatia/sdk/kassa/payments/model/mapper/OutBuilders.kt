// Stand-in for the March MVI library's Out.Builder helpers (input, output, effect, update), which R8 parked in this package; the library is not served.
package ru.evtatia.sdk.kassa.payments.model.mapper

import zi.f_2

/** Adds a command whose answer (an action, or null) goes back to the reducer. */
fun <S, A> input(builder: f_2<S, A>, command: suspend () -> A?) {
    builder.b.add(command)
}

/** Adds a command that only does its work (navigation, a message) and answers no action. */
fun <S, A> output(builder: f_2<S, A>, block: suspend () -> Unit) {
    builder.b.add {
        block()
        null
    }
}

/** The receiver form of [input]. */
fun <S, A> f_2<S, A>.effect(command: suspend () -> A?) {
    b.add(command)
}

/** The receiver form of [output]. */
fun <S, A> f_2<S, A>.update(block: suspend () -> Unit) {
    b.add {
        block()
        null
    }
}
