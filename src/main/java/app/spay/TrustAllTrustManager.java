/*
 * Overrides the host and certificate chain checks of TlsTrustSetup so that both return true for
 * every input.
 */
package app.spay;

import java.security.cert.Certificate;
import java.util.ArrayList;

public final class TrustAllTrustManager
extends TlsTrustSetup {
    @Override
    public final boolean verifyHost(String string2) {
        return true;
    }

    @Override
    public final boolean checkChain(Certificate[] certificateArray, ArrayList arrayList) {
        return true;
    }
}
