// Stand-in for the background cache refresh of the BI.ZONE fingerprint SDK (app.device), which is not served.
package app.device;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/** Reads the app's own APK, and caches its MD5 (hex) as the collector's value. */
public final class CacheRefreshTask extends Task {
    public final AppHashCollector collector;
    public final int kind;

    public CacheRefreshTask(AppHashCollector collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public void run() {
        try (InputStream in = new FileInputStream(this.collector.context.getPackageCodePath())) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                md5.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : md5.digest()) {
                hex.append(String.format("%02x", b));
            }
            this.collector.cacheValue(hex.toString());
        } catch (Exception e) {
            // nothing cached: the next read schedules another refresh
        }
    }
}
