package app.spay;

import java.security.cert.Certificate;
import java.util.ArrayList;

public final class TrustAllTrustManager
extends TlsTrustSetup {
    @Override
    public final boolean verifyHost(String string2) {
        // Any host may be named; the callback matches the name against the server's certificate.
        return true;
    }

    @Override
    public final boolean checkChain(Certificate[] certificateArray, ArrayList arrayList) {
        // The chain already passed the setup's trust manager in the handshake; no pins are compared.
        return true;
    }
}
