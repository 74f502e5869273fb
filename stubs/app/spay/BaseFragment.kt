// Stand-in for the SPay SDK's base of its screens (absent from the first commit): a Fragment that inflates its view binding, gets its view model from the ViewModelProvider and calls the screen's hooks
package app.spay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<out VM, out B> : Fragment() {
    private var bindingRef: B? = null
    private var viewModelRef: VM? = null

    /** The binding; MissingBindingException before the view exists. */
    val binding: B
        get() = bindingRef ?: throw MissingBindingException

    val viewBinding: B? get() = bindingRef
    val currentBinding: B? get() = bindingRef

    @get:JvmName("viewModelValue")
    val viewModel: VM
        get() = requireState()

    val navController: ScreenNavigator by lazy { ScreenNavigator(parentFragmentManager) }

    open fun createBinding(): Any? = null
    open fun getViewModelClass(): Class<*>? = null

    open fun inject() {}
    open fun bindListeners() {}
    open fun observeState() {}
    open fun observeData() {}
    open fun setListeners() {}

    @Suppress("UNCHECKED_CAST")
    fun requireState(): VM {
        viewModelRef?.let { return it }
        val cls = getViewModelClass() ?: throw IllegalStateException("no view model class")
        val model = ViewModelProvider(this)[cls as Class<ViewModel>] as VM
        viewModelRef = model
        return model
    }

    fun getViewModel(): VM = requireState()

    fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inject()
        val created = createBinding() as B?
        bindingRef = created
        return (created as? ViewBinding)?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
        setListeners()
        observeState()
        observeData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindingRef = null
    }
}
