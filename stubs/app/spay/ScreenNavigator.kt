// Stand-in for the SPay SDK's navigation between its screens (absent from the first commit): it pops the fragment back stack
package app.spay

import androidx.fragment.app.FragmentManager
import kotlin.reflect.KClass

class ScreenNavigator(private val fragmentManager: FragmentManager) {
    /** Pops the back stack down to the entry named after the screen class. */
    fun popBackStack(clazz: KClass<*>, inclusive: Boolean): Boolean =
        fragmentManager.popBackStackImmediate(
            clazz.java.name,
            if (inclusive) FragmentManager.POP_BACK_STACK_INCLUSIVE else 0
        )
}
