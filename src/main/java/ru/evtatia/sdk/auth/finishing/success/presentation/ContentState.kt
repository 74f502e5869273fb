/*
 * SuccessMarker case that holds the ApplicationInfo handed to the content section.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation

import ru.evtatia.sdk.auth.api.model.ApplicationInfo

internal data class ContentState(
	val applicationInfo: ApplicationInfo
) : SuccessMarker
