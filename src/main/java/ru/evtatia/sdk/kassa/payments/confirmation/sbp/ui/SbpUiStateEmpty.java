/*
 * Stateless SbpUiState, with INSTANCE as a shared ready-made object.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sbp.ui;

public final class SbpUiStateEmpty implements SbpUiState {
    public static final SbpUiStateEmpty INSTANCE = new SbpUiStateEmpty();
}
