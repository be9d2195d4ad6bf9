package com.bumptech.glide;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * CancellableContinuationImpl's published members (initCancellability, getResult) as lowered suspend code calls
 * them (suspendCancellableCoroutine's body); Kotlin sees them as internal, the JVM as public.
 */
public final class CancellableCalls {
    private CancellableCalls() {}

    /** Ties the continuation to its parent job's cancellation. */
    public static void initCancellability(CancellableContinuation<?> continuation) {
        ((CancellableContinuationImpl<?>) continuation).initCancellability();
    }

    /** The result if already resumed, else COROUTINE_SUSPENDED. */
    public static Object getResult(CancellableContinuation<?> continuation) {
        return ((CancellableContinuationImpl<?>) continuation).getResult();
    }
}
