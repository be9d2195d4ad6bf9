/*
 * Suspend block over two Compose MutableState holders. When the UiState in the first holder has no
 * items, it sets the second holder to HiddenState.INSTANCE. Each invoke makes a fresh instance
 * around the same two holders and runs the check once without suspending.
 */
package app.notifications5;

import androidx.compose.runtime.MutableState;
import app.ui.compose4.HiddenState;
import kotlin.coroutines.Continuation;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import notifications2.UiState;

public final class EmptyStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only read here. Its value must be a UiState, or the cast in invokeSuspend throws
     * ClassCastException.
     */
    public final MutableState $replacement;
    /**
     * Written only when the item list is empty. A non-empty list leaves its current value as it
     * is.
     */
    public final MutableState $upperCasePreview;

    public EmptyStateUpdater(final MutableState state, final MutableState state2, Continuation continuation2) {
        super(2, continuation2);
        this.$replacement = state;
        this.$upperCasePreview = state2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new EmptyStateUpdater(this.$replacement, this.$upperCasePreview, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope argument is cast and then dropped by create.
        return ((EmptyStateUpdater)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        if (((UiState)this.$replacement.getValue()).items.isEmpty()) {
            HiddenState actionHandleTelegramKeyPress = HiddenState.INSTANCE;
            this.$upperCasePreview.setValue(actionHandleTelegramKeyPress);
        }
        return Unit.INSTANCE;
    }
}
