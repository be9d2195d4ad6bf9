package app.layout2;

import ui.layout.compose.EdgeInsets;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import ui.runtime.ComposerUtils;
import ui.runtime.NeverEqualPolicy;
import ui.unit.Density;
import ui.unit.LayoutDirection;

/**
 * Forwards every side to insets held in snapshot state, so replacing the insets updates every
 * reader.
 */
public final class DelegatingIntrinsics implements EdgeInsets {
    public final ParcelableSnapshotMutableState state;

    public DelegatingIntrinsics(EdgeInsets insets) {
        // NeverEqualPolicy treats each write as a change, even the same instance, so observers are
        // always invalidated.
        this.state = ComposerUtils.mutableStateOf(insets, NeverEqualPolicy.INSTANCE);
    }

    @Override
    public final int top(Density density) {
        return ((EdgeInsets) this.state.getValue()).top(density);
    }

    @Override
    public final int left(Density density, LayoutDirection layoutDirection) {
        return ((EdgeInsets) this.state.getValue()).left(density, layoutDirection);
    }

    @Override
    public final int bottom(Density density) {
        return ((EdgeInsets) this.state.getValue()).bottom(density);
    }

    @Override
    public final int right(Density density, LayoutDirection layoutDirection) {
        return ((EdgeInsets) this.state.getValue()).right(density, layoutDirection);
    }
}
