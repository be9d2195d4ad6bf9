package androidx.core.widget;

import android.util.Log;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Library members of this R8-merged holder: Y = kotlin.enums.enumEntries(values()) (what Kotlin enums compiled to Java
 * call for `entries`), X = Mixpanel's MPLog.e(tag, message, throwable), logged through android.util.Log (the Mixpanel
 * SDK is not in the build). Its other members are app episode helpers and composables.
 */
public final class j {
    private j() {}

    public static <E extends Enum<E>> EnumEntries<E> Y(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    public static void X(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
