// Stand-in for the SPay SDK's state of its OTP resend button: text, optional seconds plural, colour and seconds left (absent from the first commit)
package app.spay

class ResendButtonState(
    @JvmField val textRes: Int,
    @JvmField val pluralRes: Int? = null,
    @JvmField val colorRes: Int = 0,
    @JvmField val secondsLeft: Long? = null,
    mask: Int = 0
)
