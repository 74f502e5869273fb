// Stand-in for the display descriptions of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

import android.content.Context
import android.view.Display

/** What the SDK knows of a display: at least its id. */
open class DisplayIdInfo(val displayId: Int)

/** A display as the platform reported it. */
class UnTrimInfo(val display: Display?, displayId: Int) : DisplayIdInfo(displayId)

/** A display the manager tracks: [active] until it is removed, with its info and context. */
class DisplayEntry(val active: Boolean, val info: DisplayIdInfo, val context: Context)
