/*
 * Pairs an optional Android context with an image loader so both travel together.
 */
package app.spay

import android.content.Context
import images.AppImageLoader

class ImageLoaderContext(
    val context: Context?,
    val imageLoader: AppImageLoader
)
