package androidx.lifecycle

import androidx.lifecycle.ViewModel as m1_2

/**
 * Has no abstract members; subclasses override onRequery as needed.
 */
abstract class r1_2 {
    // Hook for a view model that is requested again; does nothing by default
    open fun onRequery(viewModel: m1_2) {}
}
