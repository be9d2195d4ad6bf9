package app.player.ui2;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * This always sets flag to true, never false, before storing index in indexState. Repeated runs
 * write the same values.
 */
public final class ResetListenAction implements Function0 {
    public final int index;
    public final androidx.compose.runtime.MutableState flag;
    public final ParcelableSnapshotMutableIntState indexState;

    public ResetListenAction(int index, androidx.compose.runtime.MutableState flag, ParcelableSnapshotMutableIntState indexState) {
        this.index = index;
        this.flag = flag;
        this.indexState = indexState;
    }

    @Override
    public final Object invoke() {
        Boolean flagValue = Boolean.TRUE;
        this.flag.setValue(flagValue);
        indexState.k(index);
        return Unit.INSTANCE;
    }
}
