// Stand-in for the phone-state listener base of the BI.ZONE fingerprint SDK (app.device), which is not served.
package app.device;

import android.telephony.PhoneStateListener;

public abstract class PhoneListenerBase extends PhoneStateListener {
}
