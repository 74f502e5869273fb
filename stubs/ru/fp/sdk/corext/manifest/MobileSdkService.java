// Stand-in for ru.fp.sdk.corext.manifest.MobileSdkService, the bound service of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext.manifest;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import ru.fp.sdk.corext.ServiceBinder;

/** A local service: clients in the same process reach it through its ServiceBinder. */
public class MobileSdkService extends Service {
    private final ServiceBinder binder = new ServiceBinder(this);

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }
}
