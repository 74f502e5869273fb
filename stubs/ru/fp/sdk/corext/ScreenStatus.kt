// Stand-in for the screen-status interface of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

interface ScreenStatus {
    val isVisible: Boolean
    val isEnabled: Boolean
    val cardInfo: CardInfo?
}
