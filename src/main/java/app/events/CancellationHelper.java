/*
 * Gates work on a CancellationSignal. checkCanceled returns true only for a non-null signal that
 * is canceled, and it logs both that case and a null signal. runUnlessCanceled invokes the
 * function only when that check is false, so a null signal still lets the function run.
 */
package app.events;

import kotlin.jvm.functions.Function0;

import android.os.CancellationSignal;
import android.util.Log;

public final class CancellationHelper {
    public static boolean checkCanceled(CancellationSignal cancellationSignal) {
        if (cancellationSignal != null) {
            if (cancellationSignal.isCanceled()) {
                Log.i("PlayServicesImpl", "the flow has been canceled");
                return true;
            }
        } else {
            Log.i("PlayServicesImpl", "No cancellationSignal found");
        }
        return false;
    }

    public static void runUnlessCanceled(CancellationSignal cancellationSignal, Function0 zeroArgFunction) {
        if (!CancellationHelper.checkCanceled(cancellationSignal)) {
            zeroArgFunction.invoke();
        }
    }
}
