/*
 * Suspend lambda run in a CoroutineScope that shows a long Toast on the given OtpFragment, with
 * the captured message formatted into the otpErrorText string resource. create copies the fragment
 * and message into a new instance, and invoke runs it immediately, ignoring the scope argument.
 */
package app.otp;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.telberia.podcast.R;
import com.telberia.podcast.modules.user.authentication.otp_authentication.otp.presentation.OtpFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class OtpErrorToastAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String message;
    public final OtpFragment fragment;

    public OtpErrorToastAction(OtpFragment fragment, String message, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new OtpErrorToastAction(this.fragment, this.message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OtpErrorToastAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // requireContext throws IllegalStateException if the fragment is not attached when this
        // runs, so the lambda must run while the fragment is attached.
        Fragment f = this.fragment;
        // Duration 1 is Toast.LENGTH_LONG, and the message fills the format argument of
        // otpErrorText.
        Toast.makeText(f.requireContext(), f.getString(R.string.otpErrorText, this.message), 1).show();
        return Unit.INSTANCE;
    }
}
