/*
 * Turns an ApiErrorBodyResponse into an o_2 around ResultKt.createFailure applied to
 * TypedWrapper.toErrorResult, using the repository stored at construction. The constructor also
 * fixes a mode that picks a branch of the switch.
 */
package ru.evtatia.sdk.two_fa.repository;

import nc.j;

import ru.evtatia.sdk.core_api.ApiErrorBodyResponse;

import yb.o_2;

import app.wrapper2.TypedWrapper;

import ru.evtatia.sdk.kassa.payments.model.mapper.ResultKt;

public final class ApiErrorMapper implements j {
    public final int mode;
    public final TypedWrapper repository;

    public ApiErrorMapper(TypedWrapper typedWrapper, int i) {
        this.mode = i;
        this.repository = typedWrapper;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        TypedWrapper typedWrapper = this.repository;
        // A non-null argument of any other type throws ClassCastException here, before mode is
        // looked at.
        ApiErrorBodyResponse response = (ApiErrorBodyResponse) obj;
        // Every mode wraps the mapped API error into a failed result.
        switch (i) {
            case 0:
                return new o_2<>(ResultKt.createFailure(TypedWrapper.toErrorResult(typedWrapper, response)));
            case 1:
                return new o_2<>(ResultKt.createFailure(TypedWrapper.toErrorResult(typedWrapper, response)));
            // Any mode other than 0 or 1, negative values included, ends up here.
            default:
                return new o_2<>(ResultKt.createFailure(TypedWrapper.toErrorResult(typedWrapper, response)));
        }
    }
}
