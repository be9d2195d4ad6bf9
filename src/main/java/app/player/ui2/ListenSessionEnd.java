/*
 * Coroutine block that reads the flag state on each run. If the flag holds false, it calls
 * freeFocus on the FocusRequester and then hides the software keyboard when a controller is
 * present. If it holds true, nothing changes. It does not suspend.
 */
package app.player.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.ui.compose3.ScreenComposables;

public final class ListenSessionEnd extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.ui.focus.FocusRequester session;
    public final androidx.compose.ui.platform.SoftwareKeyboardController listener;
    public final androidx.compose.runtime.MutableState flag;

    public ListenSessionEnd(androidx.compose.ui.focus.FocusRequester session, androidx.compose.ui.platform.SoftwareKeyboardController listener, androidx.compose.runtime.MutableState flag, Continuation completion) {
        super(2, completion);
        this.session = session;
        this.listener = listener;
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        androidx.compose.ui.platform.SoftwareKeyboardController listener = this.listener;
        androidx.compose.runtime.MutableState flag = this.flag;
        // The new instance shares the same requester, controller and state objects, so every run
        // acts on the same focus target and flag.
        return new ListenSessionEnd(session, listener, flag, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ListenSessionEnd end = (ListenSessionEnd) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        end.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        // The flag must hold a non-null Boolean, or unboxing throws.
        if (!(Boolean) flag.getValue()) {
            // freeFocus comes before the keyboard is hidden.
            session.freeFocus();
            androidx.compose.ui.platform.SoftwareKeyboardController listener = this.listener;
            // listener may be null. When it is set it must be an androidx.compose.ui.platform.SoftwareKeyboardController, or the cast throws.
            if (listener != null) {
                ((androidx.compose.ui.platform.SoftwareKeyboardController) listener).hide();
            }
        }
        return Unit.INSTANCE;
    }
}
