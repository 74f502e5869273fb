/*
 * Builds the view binding for spay_layout_parts_order_bnpl by hand, attaches click and checkbox
 * listeners, and feeds view-model streams into that binding. createBinding looks up each required
 * child and throws with the resource name of the first one it cannot find. setupListeners and
 * observeState both read binding and throw FragmentErrors.bindingMissing when it is null, so they
 * need the binding to exist first. inject fills the factory and data contract from
 * SPayComponentHolder, and observeState starts one coroutine per stream on the view lifecycle
 * scope.
 */
package app.spay

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.obtano.massmediablock.direct.R
import common.PaymentPlanCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import spay.sdk.view.SPayMaterialButton
import spay.sdk.view.SPayTextView

class PartsOrderFragment : BaseFragment<PartsOrderViewModel, PartsOrderBinding>() {

    override fun createBinding(): ViewBinding {
        // Inflated with no parent and without attaching, so the root gets no layout params from a
        // container; this root later becomes the binding root.
        val view = layoutInflater.inflate(R.layout.spay_layout_parts_order_bnpl, null, false)
        // Before each lookup, missingId is set to the ID about to be searched, so an early exit
        // leaves it naming the absent view. For example, if spay_commission is missing, the block
        // exits while missingId still holds spay_commission, and the throw at the end reports that
        // name.
        var missingId = R.id.spay_cancel_btn
        // The labelled run lets each ?: return@bind leave only the lookup block and fall through
        // to the final throw. Full success instead returns from createBinding directly.
        run bind@{
            val cancelButton = ViewBindings.findChildViewById<SPayMaterialButton>(view, R.id.spay_cancel_btn)
                ?: return@bind
            missingId = R.id.spay_card_selection_button
            val cardSelectionButton = ViewBindings.findChildViewById<CardView>(view, R.id.spay_card_selection_button)
                ?: return@bind
            missingId = R.id.spay_commission
            val commission = ViewBindings.findChildViewById<SPayTextView>(view, R.id.spay_commission)
                ?: return@bind
            missingId = R.id.spay_pay_parts_btn
            val payPartsButton = ViewBindings.findChildViewById<SPayMaterialButton>(view, R.id.spay_pay_parts_btn)
                ?: return@bind
            missingId = R.id.spay_payments_list
            val paymentsList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.spay_payments_list)
                ?: return@bind
            missingId = R.id.spay_slo_include_compound_wallet
            val compoundWallet = ViewBindings.findChildViewById<View>(view, R.id.spay_slo_include_compound_wallet)
                ?: return@bind
            // The included wallet view is wrapped by its own binding helper. That wrapper, not the
            // raw view, goes into PartsOrderBinding, and the same applies to the selected card
            // include.
            val compoundWalletBinding = CardLayoutBinding.bindWallet(compoundWallet)
            missingId = R.id.spay_slo_include_selected_card
            val selectedCard = ViewBindings.findChildViewById<View>(view, R.id.spay_slo_include_selected_card)
                ?: return@bind
            val selectedCardBinding = CardLayoutBinding.bindCard(selectedCard)
            missingId = R.id.spay_slo_inlude_no_card_error
            val noCardError = ViewBindings.findChildViewById<View>(view, R.id.spay_slo_inlude_no_card_error)
                ?: return@bind
            // Views of the included "no card" layout are checked against its own root
            var missingIncludeId = R.id.spay_silnc_iv_alert_image
            // These three checks use nested ifs instead of return@bind, because a failure here
            // must report missingIncludeId. That name is resolved through the included root's
            // resources in the throw after the nested block.
            if (ViewBindings.findChildViewById<AppCompatImageView>(noCardError, R.id.spay_silnc_iv_alert_image) != null) {
                missingIncludeId = R.id.spay_silnc_tv_choose_another_way
                if (ViewBindings.findChildViewById<SPayTextView>(noCardError, R.id.spay_silnc_tv_choose_another_way) != null) {
                    missingIncludeId = R.id.spay_silnc_tv_no_card_text
                    if (ViewBindings.findChildViewById<SPayTextView>(noCardError, R.id.spay_silnc_tv_no_card_text) != null) {
                        // The cast requires the included root to be a ConstraintLayout. Any other
                        // type fails with ClassCastException rather than the missing-view
                        // exception, and the cast result is not kept.
                        noCardError as ConstraintLayout
                        missingId = R.id.spay_slob_actv_agreement_conditions
                        val agreementConditions = ViewBindings.findChildViewById<SPayTextView>(view,
                            R.id.spay_slob_actv_agreement_conditions) ?: return@bind
                        missingId = R.id.spay_slob_actv_header
                        val header = ViewBindings.findChildViewById<SPayTextView>(view, R.id.spay_slob_actv_header)
                            ?: return@bind
                        missingId = R.id.spay_slob_actv_total
                        val total = ViewBindings.findChildViewById<SPayTextView>(view, R.id.spay_slob_actv_total)
                            ?: return@bind
                        missingId = R.id.spay_slob_chck_agreement_conditions
                        val agreementCheckBox = ViewBindings.findChildViewById<AppCompatCheckBox>(view,
                            R.id.spay_slob_chck_agreement_conditions) ?: return@bind
                        missingId = R.id.spay_slob_fl_total
                        // This view and the root below are only checked for presence. Neither is
                        // passed into PartsOrderBinding.
                        ViewBindings.findChildViewById<FrameLayout>(view, R.id.spay_slob_fl_total) ?: return@bind
                        missingId = R.id.spay_slob_root
                        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.spay_slob_root) ?: return@bind
                        // The inflated root must be a NestedScrollView, or this cast throws.
                        return PartsOrderBinding(view as NestedScrollView, cancelButton, cardSelectionButton,
                            commission, payPartsButton, paymentsList, compoundWalletBinding, selectedCardBinding,
                            agreementConditions, header, total, agreementCheckBox)
                    }
                }
            }
            // Reached only when one of the three children inside the no-card include is absent.
            throw NullPointerException("Missing required view with ID: "
                    + noCardError.resources.getResourceName(missingIncludeId))
        }
        // Reached after any return@bind, meaning a top-level view was missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun getViewModelClass() = PartsOrderViewModel::class.java

    override fun setupListeners() {
        // Fails fast if called before the binding has been created.
        val partsBinding = (binding ?: throw FragmentErrors.bindingMissing) as PartsOrderBinding
        // The same listener class serves all three buttons, told apart by the index: 0 for
        // pay-in-parts, 1 for cancel, 2 for card selection.
        partsBinding.spayPayPartsBtn.setOnClickListener(PartsOrderClickListener(this, 0))
        partsBinding.spayCancelBtn.setOnClickListener(PartsOrderClickListener(this, 1))
        partsBinding.spayCardSelectionButton.setOnClickListener(PartsOrderClickListener(this, 2))
        // The checkbox listener receives both the binding and the fragment.
        partsBinding.spaySlobChckAgreementConditions.setOnCheckedChangeListener(
            AgreementCheckedListener(partsBinding, this)
        )
    }

    override fun inject() {
        // With no component in the holder, injection is skipped silently, and viewModelFactory and
        // sPayDataContract keep whatever values they had.
        val component = SPayComponentHolder.component
        if (component != null) {
            val graph = component.graph
            viewModelFactory = graph.viewModelFactoryProvider.get() as SPayViewModelFactory
            sPayDataContract = graph.dataContractProvider.get() as SPayDataContract
        }
    }

    /**
     * Each stream gets its own coroutine, so a slow collector does not hold up the others. All are
     * tied to the view lifecycle's scope.
     */
    override fun observeState() {
        val partsBinding = (binding ?: throw FragmentErrors.bindingMissing) as PartsOrderBinding
        // selectedCard, payButtonState, commands, errors and paymentPlan are passed through
        // mf.j0_2 with 0 before collection. dialogs and agreement are collected as they come from
        // the view model.
        val selectedCard = mf.j0_2(viewModel.selectedCard, 0)
        // BindingStateCollector is reused with a trailing index, 0 here and 2 for the pay button
        // state, together with the binding it writes to.
        viewLifecycleOwner.lifecycleScope.launch(
            block = BindingStateCollector(this, selectedCard, null, partsBinding, 0)
                    as (suspend CoroutineScope.() -> Unit)
        )
        val payButtonState = mf.j0_2(viewModel.payButtonState, 0)
        viewLifecycleOwner.lifecycleScope.launch(
            block = BindingStateCollector(this, payButtonState, null, partsBinding, 2)
                    as (suspend CoroutineScope.() -> Unit)
        )
        val commands = mf.j0_2(viewModel.commands, 0)
        viewLifecycleOwner.lifecycleScope.launch(
            block = FragmentEventCollector(this, commands, null, this, 0) as (suspend CoroutineScope.() -> Unit)
        )
        val errors = mf.j0_2(viewModel.errors, 0)
        viewLifecycleOwner.lifecycleScope.launch(
            block = FragmentEventCollector(this, errors, null, this, 1) as (suspend CoroutineScope.() -> Unit)
        )
        val paymentPlan = mf.j0_2(viewModel.paymentPlan, 0)
        viewLifecycleOwner.lifecycleScope.launch(
            block = PaymentPlanCollector(this, paymentPlan, null, partsBinding, this)
                    as (suspend CoroutineScope.() -> Unit)
        )
        val dialogs = viewModel.dialogs
        viewLifecycleOwner.lifecycleScope.launch(
            block = FragmentStateCollector(this, dialogs, null, this) as (suspend CoroutineScope.() -> Unit)
        )
        val agreement = viewModel.agreement
        viewLifecycleOwner.lifecycleScope.launch(
            block = BindingFlowCollector(this, agreement, null, partsBinding) as (suspend CoroutineScope.() -> Unit)
        )
    }

    /**
     * Rerunning setupListeners replaces the listeners on the same views, since each view keeps
     * only its most recently set click or checked-change listener.
     */
    override fun rebindListeners() {
        setupListeners()
    }
}
