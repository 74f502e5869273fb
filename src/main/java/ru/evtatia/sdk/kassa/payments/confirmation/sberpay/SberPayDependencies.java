/*
 * Immutable holder that carries one LocationComponent, stored as paymentComponent and set only by
 * the constructor.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

import ru.evtatia.sdk.auth.location.di.LocationComponent;

public final class SberPayDependencies {
    public final LocationComponent paymentComponent;

    public SberPayDependencies(LocationComponent paymentComponent) {
        this.paymentComponent = paymentComponent;
    }
}
