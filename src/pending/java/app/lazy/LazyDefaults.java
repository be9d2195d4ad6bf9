/*
 * Holds one lazy value from MainHandlerProvider.instance in LazyThreadSafetyMode.NONE, so it must
 * be first read from a single thread.
 */
package app.lazy;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyDefaults {

    public static final Object lazyValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, MainHandlerProvider.instance);
}
