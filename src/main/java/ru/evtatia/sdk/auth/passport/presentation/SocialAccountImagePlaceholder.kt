/*
 * Draws a Coil image slot inside the Compose scope that Coil provides. The code reads the
 * painter's state and swaps between the real image and a fallback icon. Both paths use the same
 * avatar size and circle clip from the theme.
 */
package ru.evtatia.sdk.auth.passport.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.obtano.massmediablock.direct.R
import theme.AppTheme

// Shows the loaded image, or a tinted contact icon until it has loaded.
internal val SocialAccountImagePlaceholder: @Composable SubcomposeAsyncImageScope.() -> Unit = {
    if (painter.state is AsyncImagePainter.State.Success) {
        // The loaded bitmap is cropped to fill the avatar size and then clipped to a circle.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(AppTheme.dimens.avatarSize)
                .clip(CircleShape),
            contentScale = ContentScale.Crop,
        )
    } else {
        // Loading, empty and error states all land here, so a failed load keeps showing the icon.
        // The background is set on the unclipped Box and so covers its full bounds.
        Box(
            modifier = Modifier
                .background(color = AppTheme.colors.palette.avatar.background),
            contentAlignment = Alignment.Center
        ) {
            // The contact drawable is tinted with the theme's avatar tint color and sized like the
            // loaded image, so swapping between the two keeps the same footprint.
            Image(
                modifier = Modifier
                    .size(AppTheme.dimens.avatarSize)
                    .clip(CircleShape),
                painter = painterResource(R.drawable.ic_contact_l),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(AppTheme.colors.palette.avatar.tint),
            )
        }
    }
}
