// Stand-in for the March view model as the password-create screen names it (navigation.Router, not served); zi.h_2 does the work.
package navigation

/** The screen's view model: navigate hands an action to the reducer. */
open class Router(
    initial: zi.g_2<Any?, Any?>,
    reducer: (Any?, Any?) -> zi.g_2<Any?, Any?>,
) : zi.h_2<Any?, Any?, Any?>(initial, reducer) {
    fun navigate(action: Any?) = e(action)
}
