package webkit.compat;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import util.ThumbnailLoader;
import webkit.support.FeatureChecks;
import webkit.support.FeatureEntry;
import webkit.support.WebViewFeatureRegistry;

public class FeatureSupport {

    /**
     * Checks whether a feature with the given name is supported.
     * @param feature the feature to query
     * @return true if any feature entry with that name is supported, otherwise false
     * @throws RuntimeException if no feature entry has that name.
     */
    public static boolean isFeatureEnabled(@NonNull String feature) {
        WebViewFeatureRegistry.FeatureConstant featureConstant = FeatureChecks.DEFAULT_FEATURE;
        Collection collection = Collections.unmodifiableSet(WebViewFeatureRegistry.ALL_FEATURES);
        // Several entries may share one name. All are gathered, and the feature counts as enabled
        // when any one of them is supported.
        HashSet<FeatureEntry> entries = new HashSet<>();
        for (FeatureEntry entry : (Collection<FeatureEntry>) collection) {
            if (entry.getName().equals(feature)) {
                entries.add(entry);
            }
        }
        // An unknown name throws rather than returning false, so a misspelled name is not mistaken
        // for an unsupported feature.
        if (entries.isEmpty()) {
            throw new RuntimeException(ThumbnailLoader.concat("Unknown feature ", feature));
        }
        for (FeatureEntry featureSpec : entries) {
            if (featureSpec.isSupported()) {
                return true;
            }
        }
        return false;
    }
}
