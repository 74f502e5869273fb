package ru.evtatia.sdk.auth.finishing.success.presentation;

/**
 * <p>Marker for success screen data.</p>
 */
public interface SuccessMarker {
}
