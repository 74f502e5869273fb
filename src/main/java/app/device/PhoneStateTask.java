/*
 * Kind 0 starts service-state listening on the owner's TelephonyManager and stores the callback;
 * any other kind stops listening and quits the owner's handler thread.
 */
package app.device;

public final class PhoneStateTask implements Runnable {
    public final int kind;
    public final ServiceStateHolder owner;

    public PhoneStateTask(ServiceStateHolder serviceStateHolder, int i) {
        this.kind = i;
        this.owner = serviceStateHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ServiceStateHolderCallback serviceStateHolderCallback = new ServiceStateHolderCallback(this.owner);
                this.owner.callback = serviceStateHolderCallback;
                // Mask 1 is PhoneStateListener.LISTEN_SERVICE_STATE, and mask 0 below is
                // LISTEN_NONE, which unregisters.
                this.owner.telephonyManager.listen(serviceStateHolderCallback, 1);
                return;
            default:
                // The null check lets a stop run even when listening never started, and quitSafely
                // still runs in that case.
                if (this.owner.callback != null) {
                    this.owner.telephonyManager.listen(this.owner.callback, 0);
                    this.owner.callback = null;
                }
                this.owner.handlerThread.quitSafely();
                return;
        }
    }
}
