/*
 * Fragment for the no-matching-cards screen. It inflates and checks its layout, wires the
 * issue-card and cancel buttons, and mirrors view model flows into the views. inject assigns the
 * factory and dependencies only when BodyConverter.paymentsCallbacks is set. Collectors started in
 * observerData update the issue-card visibility and the content text, and pass commands back to
 * the view model. onStart and onStop report screen-started and screen-stopped to the view model.
 */
package app.spay

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.obtano.massmediablock.direct.R
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import spay.sdk.view.SPayMaterialButton
import spay.sdk.view.SPayTextView

class NoMatchingCardsFragment : BaseFragment<NoMatchingCardsViewModel, SpayLayoutNoMatchingCardsBinding>() {
    lateinit var viewModelFactory: ImageLoaderContext

    override val clazz: Class<NoMatchingCardsViewModel>
        get() = NoMatchingCardsViewModel::class.java

    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.spay_layout_no_matching_cards, null, false)
        // Tracks the view being looked up so a missing one can be reported by name.
        var id = R.id.spay_lnmc_aciv_image
        // Views are checked in a fixed order, and the first missing one stops the chain, leaving
        // id on it for the error message. The header and container must exist but are not kept in
        // the binding.
        val image: AppCompatImageView? = ViewBindings.findChildViewById(view, R.id.spay_lnmc_aciv_image)
        if (image != null) {
            id = R.id.spay_lnmc_actv_content
            val content: SPayTextView? = ViewBindings.findChildViewById(view, R.id.spay_lnmc_actv_content)
            if (content != null) {
                id = R.id.spay_lnmc_actv_header
                if (ViewBindings.findChildViewById<SPayTextView>(view, R.id.spay_lnmc_actv_header) != null) {
                    id = R.id.spay_lnmc_fl_container
                    if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.spay_lnmc_fl_container) != null) {
                        id = R.id.spay_lnmc_mb_cancel
                        val cancelButton: SPayMaterialButton? = ViewBindings.findChildViewById(view, R.id.spay_lnmc_mb_cancel)
                        if (cancelButton != null) {
                            id = R.id.spay_lnmc_mb_issue_card
                            val issueCardButton: SPayMaterialButton? = ViewBindings.findChildViewById(view, R.id.spay_lnmc_mb_issue_card)
                            if (issueCardButton != null) {
                                // The root must be a ConstraintLayout, or this cast throws.
                                return SpayLayoutNoMatchingCardsBinding(
                                    view as ConstraintLayout,
                                    image,
                                    content,
                                    cancelButton,
                                    issueCardButton
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the cancel button is missing,
        // id is spay_lnmc_mb_cancel and that resource name is reported.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun inject() {
        // If paymentsCallbacks is null, nothing is assigned, and the lateinit viewModelFactory
        // throws when it is later read.
        BodyConverter.paymentsCallbacks?.let { paymentsCallbacks ->
            val component = paymentsCallbacks.component
            fragmentDependencies = component.fragmentDependenciesProvider.get()
            sPayDataContract = component.sPayDataContractProvider.get()
            viewModelFactory = component.viewModelFactory()
        }
    }

    override fun setUpListeners() {
        // Throws BindingErrors.notInitialized if called while the binding is null.
        val binding = this.binding ?: throw BindingErrors.notInitialized
        // The integer argument tells the two buttons apart inside the shared listener class: 0 for
        // issue card, 1 for cancel.
        binding.spayLnmcMbIssueCard.setOnClickListener(NoMatchingCardsClickListener(this, 0))
        binding.spayLnmcMbCancel.setOnClickListener(NoMatchingCardsClickListener(this, 1))
    }

    /**
     * Each collector runs in the view lifecycle's scope, so it is cancelled with the view and
     * keeps the binding read here.
     */
    override fun observerData() {
        val binding = this.binding ?: throw BindingErrors.notInitialized
        val stateFlow = mf.j0_2(viewModel.state, 0)
        viewLifecycleOwner.lifecycleScope.launch {
            // A false issueCardVisibility uses GONE, so the hidden button also takes no layout
            // space.
            stateFlow.collect { state ->
                binding.spayLnmcMbIssueCard.visibility =
                    if ((state as NoMatchingCardsViewModel.State).issueCardVisibility) View.VISIBLE else View.GONE
            }
        }

        val eventFlow = mf.j0_2(viewModel.event, 0)
        viewLifecycleOwner.lifecycleScope.launch {
            // Each event value is cast to text for the content view; a null value leaves it empty.
            eventFlow.collect { content ->
                binding.spayLnmcActvContent.text = content as CharSequence?
            }
        }

        val commandFlow = mf.j0_2(viewModel.command, 0)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected commands are fed back into the view model's handleEvent.
            commandFlow.collect { command ->
                viewModel.handleEvent(command)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so the view model sees the start and end of each period the screen
        // is visible.
        viewModel.processError(ErrorUtils.SCREEN_STARTED)
    }

    override fun onStop() {
        super.onStop()
        viewModel.processError(ErrorUtils.SCREEN_STOPPED)
    }
}
