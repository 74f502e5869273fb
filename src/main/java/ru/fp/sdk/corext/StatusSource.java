/*
 * Read-only view that reports readiness, busy state and a CardInfo.
 */
package ru.fp.sdk.corext;

public interface StatusSource {

    boolean isReady();

    boolean isBusy();

    CardInfo getCard();
}
