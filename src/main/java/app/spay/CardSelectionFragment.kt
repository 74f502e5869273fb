/*
 * Shows selectable cards in a recycler and reports the user's choice to CardSelectionViewModel.
 * inflateBinding checks the required views into a binding. setupAdapter builds an ItemAdapter from
 * card and header delegates. observeViewModel feeds that adapter each cards emission and turns
 * DispatchEvent items into dispatchWithArgs calls. Card clicks go back to the view model as
 * CardClickedEvent, and both setup methods need viewBinding to be set already.
 */
package app.spay

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.obtano.massmediablock.direct.R
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.model.mapper.h_2
import spay.sdk.view.SPayTextView

class CardSelectionFragment : BaseFragment<CardSelectionViewModel, SpayLayoutCardSelectionBinding>() {
    /**
     * Shared between setupAdapter and the cards collector; emissions that arrive while it is null
     * are dropped by the safe call.
     */
    var adapter: ItemAdapter? = null

    override fun inflateBinding(): SpayLayoutCardSelectionBinding {
        val view = layoutInflater.inflate(R.layout.spay_layout_card_selection, null, false)
        // id tracks the view whose lookup failed, for the error message below
        var id = R.id.spay_slcs_actv_order_sum
        // Views are checked in this order: order sum, old order sum, title, cards list; the first
        // missing one stops the lookup and its id is reported.
        val orderSum = h_2.O(view, R.id.spay_slcs_actv_order_sum) as SPayTextView?
        if (orderSum != null) {
            id = R.id.spay_slcs_actv_order_sum_old
            val oldOrderSum = h_2.O(view, R.id.spay_slcs_actv_order_sum_old) as SPayTextView?
            if (oldOrderSum != null) {
                id = R.id.spay_slcs_actv_title
                if (h_2.O(view, R.id.spay_slcs_actv_title) as SPayTextView? != null) {
                    // The root must be a ConstraintLayout or this cast throws ClassCastException.
                    val layout = view as ConstraintLayout
                    val cardsList = h_2.O(view, R.id.spay_slcs_rv_cards_list) as RecyclerView?
                    if (cardsList != null) {
                        return SpayLayoutCardSelectionBinding(layout, orderSum, oldOrderSum, cardsList)
                    }
                    id = R.id.spay_slcs_rv_cards_list
                }
            }
        }
        // Every missing-view path ends here with a NullPointerException naming that view's
        // resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getViewModelClass(): Class<CardSelectionViewModel> = CardSelectionViewModel::class.java

    override fun injectDependencies() {
        // With no paymentsCallbacks set, injection is skipped and config and dataContract keep
        // whatever values they already held.
        val component = BodyConverter.paymentsCallbacks
        if (component != null) {
            val sdkComponent = component.component

            config = sdkComponent.configProvider.get()
            dataContract = sdkComponent.dataContractProvider.get()
            sdkComponent.finishInjection()
        }
    }

    override fun observeViewModel() {
        val binding = viewBinding ?: throw BindingNotInitializedException
        val context = requireContext()
        val cardsFlow = mf.j0_2(getViewModel().cards, 0)
        // Each collector runs in the view lifecycle scope, so it stops when the fragment's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            cardsFlow.collect { items ->
                adapter?.updateAdapterItems(items)
            }
        }
        val eventsFlow = mf.j0_2(getViewModel().events, 0)
        viewLifecycleOwner.lifecycleScope.launch {
            eventsFlow.collect { event ->
                if (event is DispatchEvent) {
                    dispatchWithArgs(event.args)
                }
            }
        }
    }

    override fun setupAdapter() {
        // cardsFlag is read once here, so later changes do not reach delegates that are already
        // built.
        val designTokensSelectedColor = getViewModel().cardsFlag.value
        val cardDelegate = SelectableCardDelegate(designTokensSelectedColor) { card ->
            getViewModel().onEvent(CardClickedEvent(card))
        }
        val headerDelegate = SimpleItemDelegate(CardSelectionHeaderInflater, 1)
        val cardsFlagValue = getViewModel().cardsFlag.value
        val cardWeightRvAdapter =
            arrayOf<AdapterDelegate>(cardDelegate, headerDelegate, CardItemDelegate(cardsFlagValue))
        val itemAdapter = ItemAdapter(cardWeightRvAdapter)
        adapter = itemAdapter
        val binding = viewBinding ?: throw BindingNotInitializedException
        binding.spaySlcsRvCardsList
            .adapter = itemAdapter
    }

    override fun onStart() {
        super.onStart()
        // Sent after super.onStart; onStop sends STOPPED after super.onStop in the same way.
        getViewModel().onEvent(PermissionException.STARTED)
    }

    override fun onStop() {
        super.onStop()
        getViewModel().onEvent(PermissionException.STOPPED)
    }
}
