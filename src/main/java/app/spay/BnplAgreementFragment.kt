/*
 * Shows an agreement page in a web view with a title, a share icon and a return button, driven by
 * BnplAgreementViewModel. createBinding inflates the layout, throws if a required view is missing,
 * and wraps the views in a Presenter that later code reads through binding. setup sizes the root,
 * wires the click listeners and configures the web view, whose client reports loading back to the
 * view model. observe renders the view model's title, return-button visibility and URL flows while
 * the view is started. onStart and onStop send FIRST and THIRD events.
 */
package app.spay

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.obtano.massmediablock.direct.R
import kotlinx.coroutines.flow.filterNotNull
import spay.sdk.view.SPayTextView

class BnplAgreementFragment :
    BaseFragment<BnplAgreementViewModel, Presenter>() {

    lateinit var viewModel: BnplAgreementViewModel

    override fun createBinding(): ViewBinding {
        val rootView = layoutInflater.inflate(R.layout.spay_layout_bnpl_agreement, null, false)
        val layoutRoot: ConstraintLayout = rootView as ConstraintLayout
        val shareIcon: AppCompatImageView =
            rootView.findViewById(R.id.spay_slba_apiv_share_icon)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.spay_slba_apiv_share_icon)))
        // These lookups keep no result but still throw if the view is absent from the layout.
        rootView.findViewById<FrameLayout>(R.id.spay_slba_fl_header_container)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.spay_slba_fl_header_container)))
        rootView.findViewById<SPayTextView>(R.id.spay_slba_tv_btn_return_label)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.spay_slba_tv_btn_return_label)))

        val title: SPayTextView =
            rootView.findViewById(R.id.spay_slba_tv_title)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.spay_slba_tv_title)))

        val returnButton: CardView =
            rootView.findViewById(R.id.spay_slba_сv_btn_return)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.spay_slba_сv_btn_return)))


        val webView: WebView =
            rootView.findViewById(R.id.spay_slba_wv_content)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.spay_slba_wv_content)))

        // layoutRoot fills two Presenter slots with the same ConstraintLayout.
        return Presenter(
            layoutRoot,
            shareIcon,
            layoutRoot,
            title,
            returnButton,
            webView,
        )
    }

    override fun viewModelClass(): Class<BnplAgreementViewModel> {
        return BnplAgreementViewModel::class.java
    }


    override fun setup() {
        // This throws IllegalStateException if the current view model is not a
        // BnplAgreementViewModel. It must be assigned before setListeners, because the click
        // handlers read this field.
        viewModel = currentViewModel() as? BnplAgreementViewModel
            ?: error("AgreementFragmentViewModel must implement UrlProcessInterface!")
        // Example: a 2000px-tall display with a 100px margin gives the root a height of 1900px.
        binding.layoutRoot.layoutParams.height = requireContext().resources.displayMetrics.heightPixels - resources.getDimensionPixelSize(R.dimen.spay_bnpl_return_btn_bottom_margin)
        setListeners()
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.allowFileAccess = true
            settings.domStorageEnabled = true
            webChromeClient = WebChromeClient()
            // The client gets this fragment and a callback that notifies the view model through
            // agreementLoaded.
            webViewClient = AuthWebViewClient(this@BnplAgreementFragment) { viewModel.agreementLoaded() }
        }
    }

    override fun setListeners() {

        // The share icon and the return button send the same SECOND event.
        binding.shareIcon.setOnClickListener {
            viewModel.handleEvent(UserActionEvent.SECOND)
        }

        binding.returnButton.setOnClickListener {
            viewModel.handleEvent(UserActionEvent.SECOND)
        }
    }

    override fun observe() {
        // Null values are skipped, so the title keeps its layout text until a value arrives.
        viewLifecycleOwner.collectWhileStarted(currentViewModel().agreementState.filterNotNull()) {
            binding.title.text = it
        }

        viewLifecycleOwner.collectWhileStarted(currentViewModel().returnState.filterNotNull()) {
            binding.returnButton.isVisible = it
        }

        // Each URL emitted while the view is started is loaded into the web view.
        viewLifecycleOwner.collectWhileStarted(currentViewModel().contentState.filterNotNull()) {
            binding.webView.loadUrl(it)
        }
    }

   override fun onStart() {
        super.onStart()
        // FIRST is sent on every start and THIRD on every stop, so the view model sees paired
        // events each time the screen is shown and hidden.
        currentViewModel().handleEvent(UserActionEvent.FIRST)
    }

    override fun onStop() {
        super.onStop()
        currentViewModel().handleEvent(UserActionEvent.THIRD)
    }

    override fun inject() {
        // The body runs only when paymentsCallbacks is non-null; otherwise paymentTo and
        // dataContract keep the values they already had.
        BodyConverter.paymentsCallbacks?.let {
            paymentTo = it.component.optionalContentLambda.get()
            dataContract = it.component.dataContractProvider.get()
        }
    }
}
