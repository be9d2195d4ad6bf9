package util;

/** The first commit's name for kotlin.ResultKt.throwOnFailure (rethrows a failed resume result). */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
