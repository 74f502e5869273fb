/*
 * Inflates the logout layout into a binding of its root, auth and close buttons and title. It
 * checks that the logout group exists but does not keep it. Close and auth clicks go through
 * throttled listeners to the view model. The view model's logout title is collected into the title
 * text for the view's lifetime. Dependencies come from the payment callbacks' component when it is
 * set, and resetting listeners installs them again.
 */
package app.spay

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import binding.FragmentBindingBase
import com.obtano.massmediablock.direct.R
import kotlinx.coroutines.launch
import spay.sdk.view.SPayMaterialButton
import spay.sdk.view.SPayTextView

internal class LogoutFragment : BaseFragment<LogoutViewModel, LogoutBinding>() {

    override fun createBinding(): FragmentBindingBase {
        val view = layoutInflater.inflate(R.layout.spay_layout_logout, null, false)
        // Tracks the view being looked up, so the error names the first missing one
        var id = R.id_2.spay_sll_btn_auth
        val mbAuth = ru.evtatia.sdk.kassa.payments.model.mapper.h_2.O(
            view,
            R.id_2.spay_sll_btn_auth
        ) as SPayMaterialButton?
        if (mbAuth != null) {
            id = R.id_2.spay_sll_btn_close
            val mbCancel = ru.evtatia.sdk.kassa.payments.model.mapper.h_2.O(
                view,
                R.id_2.spay_sll_btn_close
            ) as SPayMaterialButton?
            if (mbCancel != null) {
                id = R.id_2.spay_sll_group_logout
                // The group is only checked for presence, and a missing group still raises the
                // missing-view error naming spay_sll_group_logout.
                if (ru.evtatia.sdk.kassa.payments.model.mapper.h_2.O(
                        view,
                        R.id_2.spay_sll_group_logout
                    ) as Group? != null
                ) {
                    id = R.id_2.spay_sll_tv_title
                    val tvTitle = ru.evtatia.sdk.kassa.payments.model.mapper.h_2.O(
                        view,
                        R.id_2.spay_sll_tv_title
                    ) as SPayTextView?
                    if (tvTitle != null) {
                        // Casting the root to ConstraintLayout throws ClassCastException if the
                        // layout's root has another type.
                        return LogoutBinding(view as ConstraintLayout, mbAuth, mbCancel, tvTitle)
                    }
                }
            }
        }
        // The id names the first lookup that returned null, since it is updated just before each
        // lookup.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getViewModelClass(): Class<LogoutViewModel> {
        return LogoutViewModel::class.java
    }

    override fun setupListeners() {
        requireBinding {
            mbCancel.setThrottledClickListener {
                viewModel.onCloseClick()
            }
        }
        requireBinding {
            mbAuth.setThrottledClickListener {
                viewModel.onAuthClick()
            }
        }
    }

    override fun injectDependencies() {
        BodyConverter.paymentsCallbacks?.also { callbacks ->
            callbacks.component.run {
                navigator = navigatorProvider.get()
                sPayDataContract = dataContractProvider.get()
                // paymentListener is called only after the navigator and data contract are
                // assigned, inside the same component scope.
                paymentListener()
            }
        }
    }

    override fun observeState() {
        requireBinding {
            val logoutTitle = viewModel.logoutTitle
            // The flow is read once here, and collection runs in the view lifecycle's scope, so it
            // ends with the view.
            viewLifecycleOwner.lifecycleScope.launch {
                logoutTitle.collect { text ->
                    tvTitle.text = text
                }
            }
        }
    }

    override fun resetListeners() {
        setupListeners()
    }
}
