/*
 * Wraps CardSelectionItemBinding.inflate in a three-argument function object, so that inflation
 * can be handed around as a value.
 */
package app.spay

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.functions.Function3

class CardSelectionInflater : Function3<LayoutInflater, ViewGroup?, Boolean, CardSelectionItemBinding> {
    override operator fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ) = CardSelectionItemBinding.inflate(inflater, parent, attachToRoot)

    companion object {
        // A shared instance that keeps no state, so it can be reused instead of creating new ones.
        val inflater = CardSelectionInflater()
    }
}
