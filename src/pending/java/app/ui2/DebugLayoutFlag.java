/*
 * Reports whether the system property "debug.layout" is true by calling
 * android.os.SystemProperties.getBoolean through reflection. It caches the class and method in
 * ViewHost statics for later calls.
 */
package app.ui2;

import java.lang.reflect.Method;

public final class DebugLayoutFlag implements kotlin.coroutines.CoroutineContext.Key, U0.g_2 {
    public static final DebugLayoutFlag INSTANCE = new DebugLayoutFlag();
    public static final LayoutHelper helper = new LayoutHelper();

    public static final boolean isDebugLayoutEnabled() {
        Class cls2;
        Method method;
        Class cls = ViewHost.cachedClass;
        Boolean pres = null;
        Object t2 = null;
        try {
            cls2 = ViewHost.cachedClass;
            // The lookup runs only while nothing is cached, so a successful reflective search
            // happens once per process.
            if (cls2 == null) {
                cls2 = Class.forName("android.os.SystemProperties");
                ViewHost.cachedClass = cls2;
                ViewHost.cachedMethod = cls2.getDeclaredMethod("getBoolean", String.class, Boolean.TYPE);
            }
            method = ViewHost.cachedMethod;
            if (method != null) {
                // FALSE is the default that getBoolean returns when the property is unset.
                Object[] args = new Object[]{"debug.layout", Boolean.FALSE};
                t2 = method.invoke(null, args);
            }
            if (!(t2 instanceof Boolean)) {
                t2 = null;
            }
            pres = (Boolean)t2;
            return pres != null ? (boolean)pres : false;
        } catch (Exception ex) {
            return false;
        }
    }
}
