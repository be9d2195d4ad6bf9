package util;

/** The first commit's name for kotlin.ResultKt.throwOnFailure (rethrows a failed resume result): ScreenComposables.throwIfFailure. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwIfFailure(Object result) {
        app.ui.compose3.ScreenComposables.throwIfFailure(result);
    }
}
