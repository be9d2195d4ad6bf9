/*
 * Factory that builds the scheduling configuration: it maps Priority values to
 * SchedulerConfigEntry objects, each holding two long values and a set of flags, and refuses to
 * build if the map has fewer keys than Priority has values.
 */
package backend.scheduling;

import app.io.TimeSource;
import backend.priority.Priority;
import backend.scheduling.config.SchedulerConfigEntry;
import backend.scheduling.config.SchedulerFlag;
import backend.scheduling.config.SchedulingConfig;
import di.scoped.ScopedFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class SchedulingConfigModule implements ScopedFactory {
    @Override
    public final Object get() {
        TimeSource timeSource = new TimeSource(1);
        HashMap configMap = new HashMap();
        Set noFlags = Collections.EMPTY_SET;
        if (noFlags == null) {
            throw new NullPointerException("Null flags");
        }
        configMap.put(
                Priority.DEFAULT,
                new SchedulerConfigEntry(30000L, 86400000L, noFlags));
        if (noFlags == null) {
            throw new NullPointerException("Null flags");
        }
        configMap.put(
                Priority.HIGHEST,
                new SchedulerConfigEntry(1000L, 86400000L, noFlags));
        if (noFlags == null) {
            throw new NullPointerException("Null flags");
        }
        // VERY_LOW carries the DEVICE_IDLE flag in an unmodifiable set; the other two entries
        // share the empty set.
        Set idleFlags = Collections.unmodifiableSet(new HashSet(Arrays.asList(SchedulerFlag.DEVICE_IDLE)));
        if (idleFlags == null) {
            throw new NullPointerException("Null flags");
        }
        configMap.put(
                Priority.VERY_LOW,
                new SchedulerConfigEntry(86400000L, 86400000L, idleFlags));
        // Only three priorities are put, so building succeeds only while Priority has no more than
        // three values; adding a value without an entry makes get throw IllegalStateException.
        if (configMap.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        } else {
            new HashMap();
            return new SchedulingConfig(timeSource, configMap);
        }
    }

}
