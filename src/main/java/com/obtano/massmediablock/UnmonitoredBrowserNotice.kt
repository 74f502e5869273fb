/*
 * Sends the buddy one message saying the user opened a browser that cannot be filtered, with value
 * appended. BlockUtils.isRussian picks between two texts. Both texts label the user with the
 * stored user_name, or with a fixed per-language label when that name is empty. The label is
 * worked out twice, once per text, under the same rule.
 */
package com.obtano.massmediablock

import app.block.BlockUtils
import app.block.LicenseManager

/**
 * Tells the buddy that a browser the service cannot read was opened (kind 2 of the R8-merged
 * ru.evtatia.sdk.auth.ui.compose.DeferredCryptogramAction, moved here).
 */
class UnmonitoredBrowserNotice(val value: String) : Runnable {
    override fun run() {
        val russianBuddy = "\u0412\u0430\u0448 \u043d\u0430\u043f\u0430\u0440\u043d\u0438\u043a"
        // An empty stored name falls back to a fixed label chosen by language.
        var userImage = BlockUtils.getString("user_name")
        // Example: an empty user_name with isRussian false gives the label "Your buddy".
        if (userImage.length == 0) {
            userImage = if (BlockUtils.isRussian()) {
                "\u0412\u0430\u0448 \u043d\u0430\u043f\u0430\u0440\u043d\u0438\u043a"
            } else {
                "Your buddy"
            }
        }
        // The first text is a warning sign, the label and a fixed sentence, with value at the end.
        val englishText = "\u26a0\ufe0f $userImage opened a browser MassMediaBlock cannot filter: $value"

        // user_name is read a second time for the other text. The fallback is the same, with the
        // branches in the opposite order.
        val userImageWatcher = BlockUtils.getString("user_name")
        val buddyName = if (userImageWatcher.length == 0) {
            if (!BlockUtils.isRussian()) "Your buddy" else russianBuddy
        } else {
            userImageWatcher
        }
        // Same label and same value, in the other language's fixed sentence.
        val text: String = "\u26a0\ufe0f $buddyName \u043e\u0442\u043a\u0440\u044b\u043b(\u0430) \u0431\u0440\u0430\u0443\u0437\u0435\u0440, \u043a\u043e\u0442\u043e\u0440\u044b\u0439 MassMediaBlock \u043d\u0435 \u043c\u043e\u0436\u0435\u0442 \u0444\u0438\u043b\u044c\u0442\u0440\u043e\u0432\u0430\u0442\u044c: $value"
        // Only one text is sent, picked by the same language check that chose the label.
        LicenseManager.sendMessage(if (BlockUtils.isRussian()) text else englishText)
    }
}
