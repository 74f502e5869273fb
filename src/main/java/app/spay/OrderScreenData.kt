/*
 * Order screen state: ask mode, optional URI, and a BNPL card-drop flag.
 */
package app.spay

data class OrderScreenData(
    val mode: AskMode,
    val uri: String? = null,
    val dropSelectedCardForBnpl: Boolean = false
) : ScreenState()
