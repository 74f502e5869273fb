// Stand-in for the auth SDK's enrollment process step (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.api.enrollment.model

import ru.evtatia.sdk.auth.api.AuthProcess

/** A step of a running enrollment (an existing account joined to a new product). */
abstract class EnrollmentProcess : AuthProcess()
