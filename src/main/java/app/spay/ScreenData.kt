/*
 * Immutable screen texts: a required header and decline-button label, with every other text
 * optional.
 */
package app.spay

data class ScreenData(
    @JvmField
    val header: String,
    val text: String? = null,
    @JvmField
    val declineText: String? = null,
    val buttonConfirm: String? = null,
    @JvmField
    val buttonDecline: String,
    val buttonInform: String? = null,
    val cybercabinetUrlAndroid: String? = null,
    val cybercabinetUrlIOS: String? = null,
)
