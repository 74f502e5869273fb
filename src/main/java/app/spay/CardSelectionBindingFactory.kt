/*
 * Exposes CardSelectionItemBinding.inflate as a three-argument function object, so any code taking
 * an (inflater, parent, attach) function can build the card selection row binding by passing this
 * singleton.
 */
package app.spay

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.internal.FunctionReferenceImpl

object CardSelectionBindingFactory : FunctionReferenceImpl(
    3,
    CardSelectionItemBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lspay/sdk/databinding/SpayRvItemCardSelectionBinding;",
    0
), (LayoutInflater, ViewGroup?, Boolean) -> CardSelectionItemBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): CardSelectionItemBinding {
        return CardSelectionItemBinding.inflate(layoutInflater, root, attachToRoot)
    }
}
