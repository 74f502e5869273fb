package ru.evtatia.sdk.auth.finishing.success.presentation;

/**
 * <p>Provides a success message.</p>
 */
public interface SuccessMessageProvider extends SuccessMarker {

    String getMessage();
}
