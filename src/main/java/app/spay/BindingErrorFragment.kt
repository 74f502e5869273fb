/*
 * Shows a payment error screen. It inflates the error layout and checks each required child in a
 * fixed order, then wraps them in a RemoteDataSource binding. Once bound, it wires the two
 * buttons, fills the subtitle from the fragment arguments and plays a failure sound. The view
 * model's mediumStateFlow and actionFlow are each collected through a FlowObserverJob. The view
 * model is told BindingKind.FOURTH on start and THIRD on stop.
 */
package app.spay

import android.media.MediaPlayer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.FragmentBindingBase
import com.airbnb.lottie.LottieAnimationView
import com.obtano.massmediablock.direct.R
import app.state2.CoroutineLauncher
import ru.evtatia.sdk.kassa.payments.model.mapper.h_2
import spay.sdk.view.SPayMaterialButton
import spay.sdk.view.SPayTextView

class BindingErrorFragment : BaseFragment<SPayBindingViewModel, RemoteDataSource>() {
    override fun inflateBinding(): FragmentBindingBase {
        // The layout is inflated with a null parent and attachToRoot false, so the root is not
        // added to any container here.
        val view: View = layoutInflater.inflate(R.layout.spay_layout_pay_binding_error, null, false)
        // Id of the required view that is reported when it cannot be found
        var missingId = R.id.spay_slpbine_actv_local_session_id
        val sessionIdView = h_2.O(view, R.id.spay_slpbine_actv_local_session_id) as SPayTextView?
        if (sessionIdView != null) {
            // missingId is moved forward before each lookup, so the error names the view that
            // failed. For example, if the subtitle is absent, missingId still holds the subtitle
            // id when control falls through to the throw.
            missingId = R.id.spay_slpbine_actv_subtitle
            val subtitleView = h_2.O(view, R.id.spay_slpbine_actv_subtitle) as SPayTextView?
            if (subtitleView != null) {
                missingId = R.id.spay_slpbine_actv_title
                val titleView = h_2.O(view, R.id.spay_slpbine_actv_title) as SPayTextView?
                if (titleView != null) {
                    missingId = R.id.spay_slpbine_lottie_failure
                    // The failure animation is only required to exist. It is not passed into the
                    // binding.
                    if ((h_2.O(view, R.id.spay_slpbine_lottie_failure) as LottieAnimationView?) != null) {
                        missingId = R.id.spay_slpbine_mb_close_button
                        val closeButton = h_2.O(view, R.id.spay_slpbine_mb_close_button) as SPayMaterialButton?
                        if (closeButton != null) {
                            missingId = R.id.spay_slpbine_mb_pay_other_button
                            val payOtherButton =
                                h_2.O(view, R.id.spay_slpbine_mb_pay_other_button) as SPayMaterialButton?
                            if (payOtherButton != null) {
                                // The cast assumes the layout root is a ConstraintLayout. Any
                                // other root type throws ClassCastException.
                                val layout = view as ConstraintLayout
                                return RemoteDataSource(
                                    layout,
                                    sessionIdView,
                                    subtitleView,
                                    titleView,
                                    closeButton,
                                    payOtherButton
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returns null. getResourceName turns the numeric id into its
        // full resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getBindingClass(): Class<SPayBindingViewModel> {
        return SPayBindingViewModel::class.java
    }

    /**
     * Must run after the binding is set, or BindingErrors.notInitialized is thrown. The second
     * argument to BindingErrorClickListener tells the two buttons apart: 0 for pay-other, 1 for
     * close.
     */
    override fun bindListeners() {
        (currentBinding ?: throw BindingErrors.notInitialized)
            .spaySlpbineMbPayOtherButton.setOnClickListener(BindingErrorClickListener(this, 0))
        (currentBinding ?: throw BindingErrors.notInitialized)
            .spaySlpbineMbCloseButton.setOnClickListener(BindingErrorClickListener(this, 1))
    }

    override fun injectDependencies() {
        val component = SPayComponents.component
        // With no component set, coordinator and sPayDataContract are left unassigned and no error
        // is raised.
        if (component != null) {
            val graph = component.graph
            coordinator = graph.coordinatorProvider.get() as ScreenCoordinator
            sPayDataContract = graph.dataContractProvider.get() as SPayDataContract
        }
    }

    /**
     * Each flow gets its own FlowObserverJob: kind 1 for mediumStateFlow and kind 0 for
     * actionFlow, with this fragment passed in two argument positions.
     */
    override fun observeViewModel() {
        val mediumStateFlow = viewModel.mediumStateFlow
        CoroutineLauncher.launch(
            androidx.lifecycle.f1_2.h(this), null, null,
            FlowObserverJob(this, mediumStateFlow, null, this, 1), 3
        )
        val actionFlow = viewModel.actionFlow
        CoroutineLauncher.launch(
            androidx.lifecycle.f1_2.h(this), null, null,
            FlowObserverJob(this, actionFlow, null, this, 0), 3
        )
    }

    override fun setupView() {
        with(currentBinding ?: throw BindingErrors.notInitialized) {
            // If the arguments are absent or lack the "subTitle" key, the subtitle is set to an
            // empty string.
            spaySlpbineActvSubtitle.text = arguments?.getString("subTitle")
                ?: ""

            // A new MediaPlayer is created and started on every setupView call.
            MediaPlayer.create(
                requireContext(), R.raw.spay_failure_payment_sound
            ).start()
        }
    }

    override fun onStart() {
        super.onStart()
        // The action is sent after super.onStart, so the fragment is already started when the view
        // model is told.
        viewModel.onAction(BindingKind.FOURTH)
    }

    override fun onStop() {
        // The action is sent before super.onStop, so the view model is told while the fragment is
        // still started.
        viewModel.onAction(BindingKind.THIRD)
        super.onStop()
    }
}
