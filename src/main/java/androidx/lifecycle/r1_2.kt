package androidx.lifecycle


/**
 * Has no abstract members; subclasses override onRequery as needed.
 */
abstract class r1_2 {
    // Hook for a view model that is requested again; does nothing by default
    open fun onRequery(viewModel: ViewModel) {}
}
