/*
 * Shares a default LoggerConfig whose three arguments are null. A mutable current config starts
 * out null.
 */
package coroutine.internal;

import support.LoggerConfig;

public abstract class CoroutineDefaults {
    public static LoggerConfig currentLogger;
    public static final LoggerConfig defaultLogger = new LoggerConfig(null, null, null);
}
