/*
 * Converts an ErrorResponse into an Exception, and each implementation decides the exception type.
 */
package ru.evtatia.sdk.kassa.payments.api.failures;

import ru.evtatia.sdk.kassa.payments.api.response.ErrorResponse;

public interface FailureMapper {
    Exception map(ErrorResponse errorResponse);
}
