/*
 * Suspend lambda that reacts to one AvailabilityCallback for a QR auth info screen. On success it
 * schedules a QR auth decline through AppUtils, then sets result 0 and finishes the activity if
 * one exists. On failure it schedules the same decline and hands the failure to onFailure. On skip
 * it only calls onSkip, and any other value throws. create copies the captured values into a new
 * instance, and invoke runs the body at once and returns unit.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.functions.Function0;

import app.helpers.AppUtils;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.qrAuth.info.AvailabilityCallback;
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfoFailure;
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfoSkip;
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfoSuccess;
import ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthRoute$AuthInfo;

import yb.d0_2;

public final class QrAuthInfoStateHandler extends fc.i_2 implements nc.m_2 {
    public final Activity activity;

    public final nc.j onFailure;

    public final Function0 onSkip;

    public final QrAuthRoute$AuthInfo authInfo;

    public final Config config;

    public final Context context;

    /**
     * Set only in create. invokeSuspend casts it to AvailabilityCallback and checks its subtype.
     */
    public Object state;

    public QrAuthInfoStateHandler(Activity activity,
                                  nc.j onFailure,
                                  Function0 function0,
                                  QrAuthRoute$AuthInfo authInfo,
                                  Config config,
                                  Context context,
                                  dc.c_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.onFailure = onFailure;
        this.onSkip = function0;
        this.authInfo = authInfo;
        this.config = config;
        this.context = context;
    }

    @Override
    public final dc.c_2 create(Object obj, dc.c_2 continuation) {
        Activity activity = this.activity;
        nc.j onFailure = this.onFailure;
        Function0 function0 = this.onSkip;
        QrAuthRoute$AuthInfo authInfo = this.authInfo;
        Config config = this.config;
        QrAuthInfoStateHandler qrAuthInfoStateHandler = new QrAuthInfoStateHandler(activity, onFailure, function0,
                authInfo, config, this.context, continuation);
        qrAuthInfoStateHandler.state = obj;
        return qrAuthInfoStateHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        QrAuthInfoStateHandler qrAuthInfoStateHandler =
                (QrAuthInfoStateHandler) create((AvailabilityCallback)obj, (dc.c_2) obj2);
        d0_2 unit = d0_2.a;
        qrAuthInfoStateHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ec.a_2 coroutineSingletons = ec.a_2.COROUTINE_SUSPENDED;
        ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(obj);
        AvailabilityCallback availabilityCallback = (AvailabilityCallback)this.state;
        if (availabilityCallback instanceof QrAuthInfoSuccess) {
            // The decline is scheduled before the activity check, so it happens even when activity
            // is null.
            AppUtils.scheduleQrAuthDecline(this.authInfo, this.config, this.context);
            Activity activity = this.activity;
            if (activity != null) {
                // On Android, 0 is Activity.RESULT_CANCELED. It must be set before finish for the
                // caller to receive it.
                activity.setResult(0);
                activity.finish();
            }
        } else if (availabilityCallback instanceof QrAuthInfoFailure) {
            AppUtils.scheduleQrAuthDecline(this.authInfo, this.config, this.context);
            this.onFailure.invoke(((QrAuthInfoFailure)availabilityCallback).failure);
        } else if (availabilityCallback instanceof QrAuthInfoSkip) {
            this.onSkip.invoke();
        } else {
            // Reached by any other subtype and also by a null state, since instanceof is false for
            // null.
            throw new androidx.fragment.app.d0_2();
        }
        return d0_2.a;
    }
}
