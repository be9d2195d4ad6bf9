/*
 * Suspend lambda that reports a sheet's current offset and settled state. It reads the
 * Animatable's value and, if onChange is set, passes that value through Density.O and wraps the
 * result in a Dp for onChange. It then classifies the same value as COLLAPSED, FULLY_EXPANDED or
 * EXPANDED, stores the result in the MutableState, and hands the stored value to onStateChange.
 * create copies all captured values for a new continuation, and invoke runs the copy's body once.
 */
package app.ui.compose4;

import kotlinx.coroutines.CoroutineScope;

public final class ExpandStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final float collapsedValue;
    public final float expandedValue;
    public final androidx.compose.animation.core.Animatable offset;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function1 onStateChange;
    public final androidx.compose.ui.unit.Density sheetState;
    public final androidx.compose.runtime.MutableState partialExpandedEnabled;

    public ExpandStateCoroutine(kotlin.jvm.functions.Function1 function1, androidx.compose.ui.unit.Density density, androidx.compose.animation.core.Animatable offset, float f, float f2, kotlin.jvm.functions.Function1 function12, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.onChange = function1;
        this.sheetState = density;
        this.offset = offset;
        this.collapsedValue = f;
        this.expandedValue = f2;
        this.onStateChange = function12;
        this.partialExpandedEnabled = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ExpandStateCoroutine(this.onChange, this.sheetState, this.offset, this.collapsedValue, this.expandedValue, this.onStateChange, this.partialExpandedEnabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExpandStateCoroutine coroutine = (ExpandStateCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlin.jvm.functions.Function1 function1 = this.onChange;
        if (function1 != null) {
            // The callback is skipped when it is null. The raw offset float goes to Density.O, and
            // its result is wrapped in a Dp.
            function1.invoke(new androidx.compose.ui.unit.Dp(this.sheetState.O(((Number) this.offset.e()).floatValue())));
        }
        // The offset is read again here, so the classification uses the value that is current at
        // this point.
        float floatValue = ((Number) this.offset.e()).floatValue();
        // Uses exact float equality. Only an offset equal to collapsedValue gives COLLAPSED, and
        // only one equal to expandedValue gives FULLY_EXPANDED; any other value, between or beyond
        // them, gives EXPANDED. With collapsedValue 600 and expandedValue 0, an offset of 300 is
        // EXPANDED. If both values are equal, COLLAPSED wins.
        SheetValue sheetValue = floatValue == this.collapsedValue ? SheetValue.COLLAPSED : floatValue == this.expandedValue ? SheetValue.FULLY_EXPANDED : SheetValue.EXPANDED;
        // Despite its name, partialExpandedEnabled holds the resulting SheetValue, and it is
        // written before onStateChange reads it back.
        this.partialExpandedEnabled.setValue(sheetValue);
        kotlin.jvm.functions.Function1 function12 = this.onStateChange;
        if (function12 != null) {
            function12.invoke((SheetValue) this.partialExpandedEnabled.getValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}
