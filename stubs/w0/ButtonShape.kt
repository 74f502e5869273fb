// Stand-in for Compose Material 2's SnackbarHostState under an R8 name of its package w0 (NoticeService names the same class material.ButtonShape; Material 2 is not served): it hands on material3's SnackbarHostState.
package w0

import androidx.compose.material3.SnackbarHostState

/**
 * Material 2's SnackbarHostState shows snackbars through showSnackbar and exposes
 * currentSnackbarData; this stub has neither and only holds material3's SnackbarHostState.
 */
class ButtonShape(val hostState: SnackbarHostState)
