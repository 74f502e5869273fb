/*
 * Builds the divarication screen data from optional user info and the loaded SDK config. Strings
 * and the context come from the view model's event sink. Whether user info is present decides the
 * name, the subtitle and the button text.
 */
package app.spay

import com.obtano.massmediablock.direct.R
import spay.sdk.domain.model.response.SPaySdkConfig
import spay.sdk.domain.model.response.UserInfo

class LoginScreenStateMapper(
    private val stateHolder: PaySdkViewModel,
    private val configHolder: ConfigHolder
) {

    fun map(userInfo: UserInfo?): DivaricationData {
        val resources = stateHolder.eventSink
        val isUserInfoAvailable = userInfo != null
        // First name, a space, the first letter of the last name and a period; first name "A" with
        // last name "Bcd" gives "A B.".
        val userName: String? = if (userInfo != null) {
            "${userInfo.firstName} ${userInfo.lastName.take(1)}."
        } else null

        val name = if (!isUserInfoAvailable || userName == null) "" else userName

        // A missing config throws EmptyConfigException, so the config must be loaded before map is
        // called.
        val config: SPaySdkConfig = configHolder.config
            ?: throw EmptyConfigException

        val divaricationSubtitle = config.localization.divaricationSubtitle
        val defaultSubtitle = SpayUtils.resolveText(
            Resource(
                resId = R.string.spay_divarication_invalid_data_title,
                args = emptyList()
            ),
            resources.context
        )
        // The config subtitle is used only when user info exists and the config supplies one;
        // otherwise the invalid-data title string is used.
        val subtitle: String =
            if (!isUserInfoAvailable || divaricationSubtitle == null) defaultSubtitle else divaricationSubtitle

        val buttonLabel = resources.getString(R.string.spay_seamless_login_button, name)
        // Without user info the button text is empty, even though a label was formatted with the
        // empty name.
        val buttonText = if (isUserInfoAvailable && buttonLabel != null) buttonLabel else ""

        return DivaricationData(
            name = name,
            subtitle = subtitle,
            buttonText = buttonText,
            isUserInfoPresent = isUserInfoAvailable
        )
    }
}
