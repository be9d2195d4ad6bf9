/*
 * Abstract CrashBackend type exposing one static, assignable CrashBackend instance.
 */
package analytics;

import app.analytics.CrashBackend;

public abstract class ServiceLocator implements CrashBackend {

    public static CrashBackend instance;

}
