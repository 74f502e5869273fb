/*
 * Adapter delegate that shows MajorHelperBannerItem entries in a CardBinding. It claims only items
 * of that type and keys them by hash code. It fills the icon, header and text, and passes
 * debounced taps on the root view to the listener's onContextCreated with the tapped item.
 */
package app.spay

import androidx.appcompat.widget.AppCompatImageView
import coil.request.ImageRequest
import spay.sdk.SPaySdkApp

internal class CardItemDelegate2(private val clickListener: ContextInitCoroutine) :
    BaseAdapterDelegate<CardBinding>(BnplHelperInflater) {

    override fun isForViewType(item: Any): Boolean {
        return item is MajorHelperBannerItem
    }

    override fun getItemId(item: Any): Int {
        return (item as MajorHelperBannerItem).hashCode()
    }

    override fun bind(holder: CardBinding, item: Any) {
        with(holder) {
            // The cast throws ClassCastException for any other item type, so bind must only get
            // items that isForViewType accepted.
            item as MajorHelperBannerItem
            setCardIcon(imgCard, item.iconUrl)
            title.text = item.header
            subtitle.text = item.text
            spaySrihClRoot.setDebouncedClickListener {
                clickListener.onContextCreated(item)
            }
        }
    }

    private fun setCardIcon(imgCart: AppCompatImageView, bankIconUrl: String) {
        // If the SDK component is not ready, the method returns early and the image view is left
        // as it was.
        val sdkComponent = SPaySdkApp.getInstance().sdkComponent ?: return
        val imageLoaderComponent = sdkComponent.imageLoaderComponent()
        val request = ImageRequest.Builder(imageLoaderComponent.context)
            .data(bankIconUrl)
            .target(imgCart)
            .build()
        // Coil loads the image asynchronously and sets it into the target view when the request
        // completes.
        imageLoaderComponent.imageLoader.enqueue(request)
    }
}
