package app.ui.compose4;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that turns the current offset into a SheetValue, stores it and reports it to the
 * optional callbacks.
 */
public final class ExpandStateCoroutine extends ud.i_2 implements Bd.e_2 {
    public final float collapsedValue;
    public final float expandedValue;
    public final androidx.compose.animation.core.Animatable offset;
    public final Bd.c_2 onChange;
    public final Bd.c_2 onStateChange;
    public final androidx.compose.ui.unit.Density sheetState;
    public final androidx.compose.runtime.MutableState partialExpandedEnabled;

    public ExpandStateCoroutine(Bd.c_2 function1, androidx.compose.ui.unit.Density density, androidx.compose.animation.core.Animatable offset, float f, float f2, Bd.c_2 function12, androidx.compose.runtime.MutableState mutableState, sd.d_2 continuation) {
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
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        return new ExpandStateCoroutine(this.onChange, this.sheetState, this.offset, this.collapsedValue, this.expandedValue, this.onStateChange, this.partialExpandedEnabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExpandStateCoroutine coroutine = (ExpandStateCoroutine) create((CoroutineScope) obj, (sd.d_2) obj2);
        nd.C_2 unit = nd.C_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        ae.f_2.d0(obj);
        Bd.c_2 function1 = this.onChange;
        if (function1 != null) {
            // onChange is optional. It receives the offset converted through sheetState.
            function1.invoke(new androidx.compose.ui.unit.Dp(this.sheetState.O(((Number) this.offset.e()).floatValue())));
        }
        float floatValue = ((Number) this.offset.e()).floatValue();
        // Exact float equality. Only an offset equal to collapsedValue or expandedValue gets those
        // states; anything else becomes EXPANDED. With collapsed 600 and expanded 0, an offset of
        // 300 gives EXPANDED. If both values are equal, COLLAPSED wins.
        SheetValue sheetValue = floatValue == this.collapsedValue ? SheetValue.COLLAPSED : floatValue == this.expandedValue ? SheetValue.FULLY_EXPANDED : SheetValue.EXPANDED;
        // The state is written before onStateChange runs, so the callback sees the new value read
        // back from it.
        this.partialExpandedEnabled.setValue(sheetValue);
        Bd.c_2 function12 = this.onStateChange;
        if (function12 != null) {
            function12.invoke((SheetValue) this.partialExpandedEnabled.getValue());
        }
        return nd.C_2.a;
    }
}
