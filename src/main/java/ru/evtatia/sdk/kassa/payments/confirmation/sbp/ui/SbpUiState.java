/*
 * Marker interface with no methods; SbpUiStateEmpty is one implementation.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sbp.ui;

public interface SbpUiState {
}
