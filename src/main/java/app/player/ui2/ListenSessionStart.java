/*
 * Coroutine block that, each time it runs, asks the FocusRequester for focus and then shows the
 * software keyboard when a controller was given. The keyboard call comes after the focus request,
 * and nothing suspends.
 */
package app.player.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.ui.compose3.ScreenComposables;

public final class ListenSessionStart extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.ui.focus.FocusRequester session;
    public final androidx.compose.ui.platform.SoftwareKeyboardController listener;

    public ListenSessionStart(androidx.compose.ui.focus.FocusRequester session, androidx.compose.ui.platform.SoftwareKeyboardController listener, Continuation completion) {
        super(2, completion);
        this.session = session;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The new instance shares the captured requester and controller; the scope argument adds
        // nothing.
        return new ListenSessionStart(session, listener, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ListenSessionStart start = (ListenSessionStart) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        start.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        // Compose's requestFocus throws if the requester is not attached to a focus target in the
        // composition, so this block must run only after that target is composed.
        session.requestFocus();
        androidx.compose.ui.platform.SoftwareKeyboardController listener = this.listener;
        // listener may be null. When it is set it must be an androidx.compose.ui.platform.SoftwareKeyboardController, or the cast throws
        // ClassCastException.
        if (listener != null) {
            ((androidx.compose.ui.platform.SoftwareKeyboardController) listener).show();
        }
        return Unit.INSTANCE;
    }
}
