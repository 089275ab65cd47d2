package cloud;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import model.Region;

/**
 * Stand-in for the cloud-scan SDK's client (not served by any registry). There is no cloud behind
 * it: the verdicts come from a local threat list, a text file with one SHA-256 hash (hex) of a
 * known-bad APK a line; blank lines and lines starting with '#' are skipped. The system property
 * {@link #THREAT_LIST_PROPERTY} gives the file's path. Unset, or a file that can't be read, gives
 * an empty list: no package is a threat.
 */
public final class CloudClient {
    public static final String THREAT_LIST_PROPERTY = "cloudscan.threatlist";

    public final Context context;
    public final Region region;
    public final int connectTimeout;
    public final int readTimeout;

    public static final class Builder {
        public final Context context;
        public Region region = Region.INTL;
        public int connectTimeout;
        public int readTimeout;

        public Builder(Context context) {
            this.context = context;
        }

        public CloudClient build() {
            return new CloudClient(this);
        }
    }

    private CloudClient(Builder builder) {
        this.context = builder.context.getApplicationContext();
        this.region = builder.region;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
    }

    /** The threat list's hashes, in lower case, read anew at each call. */
    public Set<String> loadThreatList() {
        Set<String> hashes = new HashSet<>();
        String path = System.getProperty(THREAT_LIST_PROPERTY);
        if (path == null || path.isEmpty()) {
            return hashes;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    hashes.add(line.toLowerCase(Locale.ROOT));
                }
            }
        } catch (IOException e) {
            hashes.clear();
        }
        return hashes;
    }
}
