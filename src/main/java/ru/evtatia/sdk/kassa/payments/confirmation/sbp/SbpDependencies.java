/*
 * Immutable holder for one f_2 value, exposed as repository.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sbp;

import app.wrapper.f_2;

public final class SbpDependencies {
    public final f_2 repository;

    public SbpDependencies(f_2 repository) {
        this.repository = repository;
    }
}
