/*
 * Coroutine body that mirrors the bottom sheet's current position into a Compose MutableState. It
 * writes true when the sheet's currentValue is PartiallyExpanded and false for every other value.
 * invoke() only casts its argument to CoroutineScope, and create() builds a fresh instance from
 * the same sheet state and MutableState. The body runs once per launch and never suspends, so it
 * reflects the position at that moment only.
 */
package app.playback2;

import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.MutableState;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SheetExpandedStateSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState expandedState;

    public final BottomSheetScaffoldState sheetState;

    public SheetExpandedStateSetter(BottomSheetScaffoldState sheetStateHolder, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.sheetState = sheetStateHolder;
        this.expandedState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SheetExpandedStateSetter(this.sheetState, this.expandedState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SheetExpandedStateSetter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // currentValue is the settled position rather than the animation target, so during a move
        // the value written is still the one the sheet is leaving.
        Boolean valueOf = Boolean.valueOf(this.sheetState.getBottomSheetState().getCurrentValue() == SheetValue.PartiallyExpanded);
        MutableState mutableState = this.expandedState;
        mutableState.setValue(valueOf);
        return Unit.INSTANCE;
    }
}
