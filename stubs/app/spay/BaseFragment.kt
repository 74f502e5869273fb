// Stand-in for the SPay SDK's base of its screens (absent from the first commit): a Fragment that inflates its view binding, gets its view model from the ViewModelProvider and calls the screen's hooks (the screens name each hook under several names)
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

    /** What the screen's inject hook takes from the SDK's component. */
    var sPayDataContract: Any? = null
    var dataContract: Any? = null
    var sPayInteractor: Any? = null
    var fragmentDependencies: Any? = null
    var presenter: Any? = null
    var navigator: Any? = null
    var sendAndPerform: Any? = null
    var sLogger: Any? = null

    open fun createBinding(): Any? = null
    open fun inflateBinding(): Any? = null
    open fun createViewBinding(): Any? = null
    open fun getViewModelClass(): Class<*>? = null
    open fun getFragmentClass(): Class<*>? = null
    open fun viewModelClass(): Class<*>? = null
    open val clazz: Class<*>? get() = null

    open fun inject() {}
    open fun injectDependencies() {}
    open fun bindListeners() {}
    open fun observeState() {}
    open fun observeData() {}
    open fun observerData() {}
    open fun observeViewModel() {}
    open fun startStateCollection() {}
    open fun setListeners() {}
    open fun setupListeners() {}
    open fun setUpListeners() {}
    open fun setupView() {}
    open fun setupViews() {}
    open fun setupAdapter() {}

    /** Runs the block on the binding; MissingBindingException before the view exists. */
    fun requireBinding(block: B.() -> Unit) = binding.block()

    @Suppress("UNCHECKED_CAST")
    fun requireState(): VM {
        viewModelRef?.let { return it }
        val cls = getViewModelClass() ?: getFragmentClass() ?: viewModelClass() ?: clazz
            ?: throw IllegalStateException("no view model class")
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
        injectDependencies()
        val created = (createBinding() ?: inflateBinding() ?: createViewBinding()) as B?
        bindingRef = created
        return (created as? ViewBinding)?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupViews()
        setupAdapter()
        bindListeners()
        setListeners()
        setupListeners()
        setUpListeners()
        observeState()
        observeData()
        observerData()
        observeViewModel()
        startStateCollection()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindingRef = null
    }
}
