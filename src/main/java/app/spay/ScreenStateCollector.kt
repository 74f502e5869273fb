/*
 * Acts as one flow collector for the hints screen, with caseIndex picking how each emitted value
 * is applied to the fragment. Case 0 binds client data and a click listener to the client view.
 * Cases 1 and 2 pass lists to the hints and helpers adapters. Every other index subscribes to a
 * HelpersSource.
 */
package app.spay

import kotlinx.coroutines.flow.FlowCollector

class ScreenStateCollector<T>(
    private val presenter: HintsFragment,
    private val caseIndex: Int
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Each case casts value without a check, so pairing an index with the wrong flow throws
        // ClassCastException.
        when(caseIndex) {
            0 -> {
                val clientData = value as ClientData
                // The binding is null outside the view's lifetime, and that case throws instead of
                // skipping the update.
                val binding =
                    presenter.binding ?: throw MissingBindingException.OUTSIDE_LIFECYCLE
                (binding as HintsLayoutBinding).clientView.setClientData(clientData)
                val binding2 =
                    presenter.binding ?: throw MissingBindingException.OUTSIDE_LIFECYCLE
                (binding2 as HintsLayoutBinding).clientView.setOnClickListener(
                    FragmentClickListener(presenter, 4)
                )
            }
            1 -> {
                val list = value as List<*>
                // An empty list sets the list view to View.INVISIBLE (4), which keeps its layout
                // space. Any other list sets it to View.VISIBLE (0).
                val binding2 =
                    presenter.binding ?: throw MissingBindingException.OUTSIDE_LIFECYCLE
                (binding2 as HintsLayoutBinding).spaySlhRvHintHelper.visibility =
                    if (list.isEmpty()) 4 else 0
                val itemAdapter = presenter.hintsAdapter
                itemAdapter.i(
                    list
                )
            }
            // This case does not touch the binding, so it can run while the view is gone.
            2 -> {
                val list = value as List<*>
                val itemAdapter = presenter.helpersAdapter
                itemAdapter.i(
                    list
                )
            }
            else -> (value as HelpersSource).subscribe(
                androidx.lifecycle.z_2(null, presenter, 4)
            )
        }
    }

}
