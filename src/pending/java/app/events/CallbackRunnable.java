/*
 * Runnable that reports to an F1.ResultCallback according to kind. Kind 0 delivers a new
 * G1.CallbackError through onError, and any other kind, including 1, calls onResult with null.
 */
package app.events;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final F1.ResultCallback callback;

    public CallbackRunnable(F1.ResultCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Cases 1 and default behave the same, so an unexpected kind still produces a null result
        // rather than an error.
        switch (this.kind) {
            case 0: {
                G1.CallbackError error = new G1.CallbackError();
                this.callback.onError(error);
                return;
            }
            case 1:
                this.callback.onResult(null);
                return;
            default:
                this.callback.onResult(null);
                return;
        }
    }
}
