/*
 * Each call sets the flag state to true and then stores the captured index in the int state, so
 * repeated calls with the same index leave the same values.
 */
package app.player.ui2;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetListenAction implements Function0 {
    public final int index;
    public final androidx.compose.runtime.MutableState flag;
    public final MutableIntState indexState;

    public ResetListenAction(int index, androidx.compose.runtime.MutableState flag, MutableIntState indexState) {
        this.index = index;
        this.flag = flag;
        this.indexState = indexState;
    }

    @Override
    public final Object invoke() {
        Boolean flagValue = Boolean.TRUE;
        this.flag.setValue(flagValue);
        indexState.setIntValue(index);
        return Unit.INSTANCE;
    }
}
