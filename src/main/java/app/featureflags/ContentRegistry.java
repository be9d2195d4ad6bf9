/*
 * Feature-flag store contract: a membership test for a flag, removal by user identity, a boolean
 * per feature, resolving a flag to a value, raw key and listener lists, a string-keyed boolean
 * map, and clear.
 */
package app.featureflags;

import java.util.List;
import java.util.Map;

public interface ContentRegistry {
    boolean contains(FeatureFlag flag);

    void unregister(FeatureFlagUserIdentity key);

    boolean register(Feature feature);

    /** Whether the feature is on (callers' name for register). */
    default boolean isEnabled(Feature feature) {
        return register(feature);
    }

    Object resolve(FeatureFlag2 flag);

    List getKeys();

    Map<String, Boolean> getEntries();

    void clear();

    List getListeners();
}
