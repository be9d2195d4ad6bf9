package androidx.core.widget;

import android.util.Log;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Library members of this R8-merged holder: Y = kotlin.enums.enumEntries(values()) (what Kotlin enums compiled to Java
 * call for `entries`), X = Mixpanel's MPLog.e(tag, message, throwable), logged through android.util.Log (the Mixpanel
 * SDK is not in the build), x0 = MPLog.w(tag, message). App member: U = the multipart form part of a feedback image
 * (FeedbackApi.uploadFeedbackImage's @Part supportAttachment). Its other members are app episode helpers and composables.
 */
public final class j {
    /** m = IntSize(width, height), packed (width in the high 32 bits). */
    public static long m(int width, int height) {
        return (((long) width) << 32) | (height & 0xffffffffL);
    }

    private j() {}

    /** b0 = the content type of a playable item (audiobook, audio article, else episode); see HistoryKinds.b0. */
    public static app.home.model2.ContentType b0(app.home.model2.Episode episode) {
        return app.player3.HistoryKinds.b0(episode);
    }

    public static <E extends Enum<E>> EnumEntries<E> Y(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    public static void X(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void x0(String tag, String message) {
        Log.w(tag, message);
    }

    /** U: the feedback image file as the multipart part "support_attachment" (file name and body). */
    public static MultipartBody.Part U(String fileName, RequestBody body) {
        return MultipartBody.Part.createFormData("support_attachment", fileName, body);
    }

    /** g: the PriraRa prompt dialog (see PriraRaDialog): the prompt state, wait / play-now / support / close / dismiss. */
    public static void g(Object prompt, Object onWait, Object onPlayWithout, Object onSupport, Object onClose, Object onDismiss,
                         androidx.compose.runtime.Composer composer, int changed) {
        PriraRaDialog.show(prompt, onWait, onPlayWithout, onSupport, onClose, onDismiss, composer, changed);
    }

    /** C: a screen container: the content over a background color (see ColoredContainer). */
    public static void C(androidx.compose.ui.Modifier modifier, long backgroundColor, d0.a_2 content,
                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ColoredContainer.INSTANCE.show(modifier, backgroundColor, content, composer, changed, defaults);
    }

    /** e: a confirmation dialog (message, OK / Cancel; see ConfirmDialog); the Boolean and the trailing Int are defaulted options. */
    public static void e(kotlin.jvm.functions.Function0<?> onDismiss, kotlin.jvm.functions.Function0<?> onConfirm,
            boolean dismissOnClickOutside, int messageRes, int titleRes, int iconRes, boolean destructive,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ConfirmDialog.show(onDismiss, onConfirm, messageRes, titleRes, composer);
    }
}
