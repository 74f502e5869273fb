// Stand-in for material3's private TopAppBarMeasurePolicy (AppBar.kt), whose placement lambda is app/ui/PopupPlacement.kt: the title's vertical arrangement it holds.
package app.ui

import androidx.compose.foundation.layout.Arrangement

class AlignmentValues(val verticalArrangement: Arrangement.Vertical)
