/*
 * Binder that carries a MobileSdkService reference, so code holding this binder can reach that
 * service instance.
 */
package ru.fp.sdk.corext;

import android.os.Binder;

import ru.fp.sdk.corext.manifest.MobileSdkService;

public final class ServiceBinder extends Binder {
    public final MobileSdkService service;

    public ServiceBinder(MobileSdkService mobileSdkService) {
        this.service = mobileSdkService;
    }
}
