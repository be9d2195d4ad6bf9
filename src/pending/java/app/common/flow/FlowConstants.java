/*
 * Holds the default flow concurrency, read once at class initialisation from the
 * kotlinx.coroutines.flow.defaultConcurrency system property.
 */
package app.common.flow;

import app.common.util.SystemProperties;

public abstract class FlowConstants {
    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = (int) SystemProperties.getIntProperty(16, 1, Integer.MAX_VALUE, "kotlinx.coroutines.flow.defaultConcurrency");
    }
}
