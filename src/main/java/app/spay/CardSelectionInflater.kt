package app.spay

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.functions.Function3 as TriFunction

/**
 * Stateless adapter exposing CardSelectionItemBinding.inflate as a three-argument function.
 */
class CardSelectionInflater : TriFunction<LayoutInflater, ViewGroup?, Boolean, CardSelectionItemBinding> {
    override operator fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ) = CardSelectionItemBinding.inflate(inflater, parent, attachToRoot)

    companion object {
        // One shared instance is enough because the class holds no state.
        val inflater = CardSelectionInflater()
    }
}
