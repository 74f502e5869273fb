// Stand-in for RuntimeViewModel.handleAction of the March MVI library (not served), under the names the SDK's Kotlin sources call; zi.h_2.e does the work.
package ru.evtatia.sdk.march

/** Hands action to the view model's reducer. */
@Suppress("UNCHECKED_CAST")
fun zi.h_2<*, *, *>.handleAction(action: Any?) = (this as zi.h_2<Any?, Any?, Any?>).e(action)

/** Hands action to the view model's reducer (the same as handleAction). */
fun zi.h_2<*, *, *>.handle(action: Any?) = handleAction(action)
