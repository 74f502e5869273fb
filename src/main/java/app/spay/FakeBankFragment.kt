/*
 * Shows the fake-bank screen. It inflates the layout and checks that the required text views exist
 * before it builds the binding. It then collects the view model's state on the view lifecycle
 * scope. Injection copies the presenter and data contract from a shared component holder; this
 * only happens when that holder is set.
 */
package app.spay

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.obtano.massmediablock.direct.R
import kotlinx.coroutines.launch
import spay.sdk.view.SPayTextView

class FakeBankFragment :
	BaseFragment<SessionStep, FakeBankBinding>() {

	override fun getViewModelClass() = SessionStep::class.java


	/**
	 * The layout is inflated with no parent, and its root must be a LinearLayoutCompat or the cast
	 * throws.
	 */
	override fun createBinding(): ViewBinding {
		val view = layoutInflater.inflate(R.layout.spay_layout_fake_bank, null, false)
		val root = view as LinearLayoutCompat
		// id is moved to the view being checked, so the exception names the first missing one. If
		// the description exists but the title does not, the message names the title id.
		var id = R.id.spay_slfb_tv_fake_bank_description
		if ((ViewBindings.findChildViewById<View>(
				view,
				R.id.spay_slfb_tv_fake_bank_description
			) as SPayTextView?) != null
		) {
			id = R.id.spay_slfb_tv_fake_bank_title
			if ((ViewBindings.findChildViewById<View>(
					view,
					R.id.spay_slfb_tv_fake_bank_title
				) as SPayTextView?) != null
			) {
				return FakeBankBinding(root, 0)
			}
		}
		val resourceName = view.resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}


	override fun observeState() {
		val stateFlow = mf.j0_2(viewModel.flow, 0)
		// viewLifecycleOwner's scope cancels the observer when the fragment's view is destroyed,
		// not when the fragment is.
		viewLifecycleOwner.lifecycleScope.launch(block = FakeBankStateObserver(this, stateFlow, null, this))
	}

	override fun inject() {
		val holder = PaymentsCallbacks.componentHolder
		// With no holder, presenter and dataContract stay unassigned.
		if (holder != null) {
			val component = holder.component
			presenter = component.presenterProvider.get()
			dataContract = component.dataContractProvider.get()
		}
	}

}
