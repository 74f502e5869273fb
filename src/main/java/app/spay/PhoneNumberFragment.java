/*
 * State asking to show the phone number screen for an int reason code, with value equality on that
 * code; the constructor passes the code to ByteDecoder.requireValue before storing it.
 */
package app.spay;

import hashing.Hashes;
import support.ByteDecoder;

public final class PhoneNumberFragment extends BaseState {
    public final int reason;

    public PhoneNumberFragment(int reason) {
        super();
        ByteDecoder.requireValue(reason, "reason");
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PhoneNumberFragment) {
                PhoneNumberFragment phoneNumberFragment = (PhoneNumberFragment) obj;
                if (this.reason == phoneNumberFragment.reason) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from Hashes.hashOf of the same code that equals compares, so states with
        // equal reasons hash alike.
        return Hashes.hashOf(this.reason);
    }

    @Override
    public final String toString() {
        // The reason is printed through ByteDecoder.nameOf rather than as the raw int.
        return "ShowPhoneNumberFragment(reason=" + ByteDecoder.nameOf(this.reason) + ')';
    }
}
