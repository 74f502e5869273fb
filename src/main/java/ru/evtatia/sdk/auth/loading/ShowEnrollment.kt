/*
 * Loading effect that opens enrollment for the given process.
 */
package ru.evtatia.sdk.auth.loading

import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcess

data class ShowEnrollment(val process: EnrollmentProcess) : LoadingEffect()
