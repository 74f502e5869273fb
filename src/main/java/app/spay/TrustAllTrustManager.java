package app.spay;

import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;

public final class TrustAllTrustManager
extends TlsTrustSetup {
    @Override
    public final boolean verifyHost(String string2) {
        // Any host may be named; the callback matches the name against the server's certificate.
        return true;
    }

    @Override
    public final boolean checkChain(Certificate[] certificateArray, ArrayList arrayList) {
        // The chain must pass the trust manager's checks; a missing or non-X.509 chain fails.
        if (certificateArray == null) {
            return false;
        }
        try {
            this.getTrustManager().checkServerTrusted(Arrays.copyOf(certificateArray, certificateArray.length, X509Certificate[].class), "UNKNOWN");
            return true;
        } catch (CertificateException | ArrayStoreException e) {
            return false;
        }
    }
}
