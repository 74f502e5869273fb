/*
 * Bottom sheet dialog that hosts the payment flow's screens in one fragment container and reports
 * its dismissal to the view model. Building the binding checks that the background, the content
 * container and the indicator views exist. inject takes its dependencies from the static payments
 * callbacks, and observeState launches three collectors for screen state, side effects and sheet
 * events. The content starts as an empty placeholder fragment, which showFragment then replaces
 * with shared-element transitions. The dismissed flag, guarded by locking on the sheet, makes
 * dismiss and onDismiss send DISMISS only once between them.
 */
package app.spay

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import com.obtano.massmediablock.direct.R

class PaymentBottomSheet : BaseBottomSheet<BottomSheetViewModel, BottomSheetBinding>() {

    /**
     * Set only by inject when payments callbacks exist; otherwise it stays null.
     */
    var runner: SequentialRunner? = null
    /**
     * Becomes true at the first dismissal and is never reset, so later dismissals send no event.
     */
    var dismissed: Boolean = false
    var binder: jf.r1_2? = null

    init {
        ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2.u(SheetInitializers.DEFAULT)
    }

    /**
     * Swipe dismissal follows the feature flag held by the view model.
     */
    override fun isSwipeDismissEnabled(): Boolean =
        FeatureChecks.isEnabled(viewModel.features, FeatureKey.SWIPE_TO_DISMISS_ENABLED, null)

    override fun createBinding(): x6.a_2 {
        val view = layoutInflater.inflate(R.layout.spay_bottom_sheet_sdk, null, false)
        // Holds the id of the view being checked, so the error names the first missing one; a
        // missing content container reports sbss_fcv_content.
        var id = R.id.sbss_aciv_background
        val background = ru.evtatia.sdk.kassa.payments.model.mapper.h_2.O<AppCompatImageView>(view, R.id.sbss_aciv_background)
        if (background != null) {
            id = R.id.sbss_fcv_content
            if (ru.evtatia.sdk.kassa.payments.model.mapper.h_2.O<FragmentContainerView>(view, R.id.sbss_fcv_content) != null) {
                id = R.id.sbss_include_indicator
                val indicator = ru.evtatia.sdk.kassa.payments.model.mapper.h_2.O<View>(view, R.id.sbss_include_indicator)
                if (indicator != null) {
                    // Throws ClassCastException if the indicator view is not an
                    // AppCompatImageView.
                    indicator as AppCompatImageView
                    val layout = view as ConstraintLayout
                    return BottomSheetBinding(layout, background)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Injects nothing when the payments callbacks are null.
     */
    override fun inject() {
        val callbacks = BodyConverter.paymentsCallbacks
        if (callbacks != null) {
            val component = callbacks.component
            val toProvider = component.toProvider
            toComponent = toProvider.get() as ToComponent
            dataContract = component.dataContractProvider.get() as SPayDataContract
            val resultProcessor = callbacks.resultProcessorProvider.get() as ResultProcessor
            runner = SequentialRunner()
        }
    }

    override fun observeState() {
        jf.b0_2.A(androidx.lifecycle.f1_2.h(this), null, null, ViewStateCollector(this, viewModel.screenState, null, this, 1), 3)
        jf.b0_2.A(androidx.lifecycle.f1_2.h(this), null, null, ViewStateCollector(this, viewModel.sideEffects, null, this, 0), 3)
        jf.b0_2.A(androidx.lifecycle.f1_2.h(this), null, null, LifecycleCoroutine(this, mf.j0_2(viewModel.sheetEvents, 0), null, this), 3)
    }

    // Adds the empty placeholder fragment and puts it on the back stack.
    override fun showInitialContent() {
        val fragmentManager = childFragmentManager
        val transaction = androidx.fragment.app.a_2(fragmentManager)
        transaction.d(R.id.sbss_fcv_content, EmptyFragment(), null, 1)
        if (!transaction.h) {
            throw IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.")
        }
        transaction.g = true
        transaction.i = "EmptyFragment"
        transaction.g(false)
    }

    /**
     * Replaces the current content with the given fragment under the given tag, using the current
     * view as the shared element.
     */
    fun showFragment(fragment: BaseFragment, tag: String) {
        val first = childFragmentManager.c.f()[0] as androidx.fragment.app.g0_2
        // Showing the screen that is already first does nothing, so a repeated request starts no
        // second transition.
        if (first.tag == tag) {
            return
        }

        val view: View = first.requireView()

        // Shared-element fragments get a delay value of 0; all other fragments get 600.
        fragment.setSharedElementEnterTransition(if (fragment is SharedElementFragment) DelayTransition(0) else DelayTransition(600))

        val fragmentManager = childFragmentManager
        val transaction = androidx.fragment.app.a_2(fragmentManager)
        // The outgoing view is matched to the new fragment through its transition name.
        transaction.c(view, view.transitionName)
        transaction.p = true
        transaction.e(R.id.sbss_fcv_content, fragment, tag)
        // SharedElementFragment replacements use a separate commit path from all other fragments.
        if (fragment is SharedElementFragment) {
            if (transaction.g) {
                throw IllegalStateException("This transaction is already being added to the back stack")
            }
            transaction.h = false
            transaction.q.y(transaction, false)
        } else {
            transaction.g(false)
        }
    }

    override fun dismiss() {
        // Locking on the sheet keeps a dismiss and an onDismiss that race from both sending
        // DISMISS.
        synchronized(this) {
            if (!dismissed) {
                dismissed = true
                viewModel.onEvent(Environment2.DISMISS)
            }
        }
        if (!parentFragmentManager.L()) {
            super.dismiss()
        }
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val dialog = super.onCreateDialog(bundle)
        // Whether a touch outside cancels the dialog comes from the view model.
        dialog.setCanceledOnTouchOutside(viewModel.cancelOnTouchOutside)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Uses the same guard as dismiss, so whichever of the two runs first sends the event.
        synchronized(this) {
            if (!dismissed) {
                dismissed = true
                viewModel.onEvent(Environment2.DISMISS)
            }
        }
        super.onDismiss(dialog)
    }
}
