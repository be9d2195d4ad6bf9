/*
 * Composable content lambda that takes a Composer and an Int of changed bits. Unless Compose may
 * skip it, it builds a LazyColumnBuilder from the captured items, callback, flags and states, and
 * passes it with the list state, a modifier and padding to a.a_2.j. The captured values are fixed
 * per instance, so a change needs a new instance.
 */
package app.player.ui2;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.playback2.PlayerFunctionAdapter;

import java.util.List;

public final class ListenHeaderContent implements Function2 {
    public final androidx.compose.foundation.lazy.LazyListState uiState;
    public final boolean visible;
    public final boolean enabled;
    public final List items;
    public final PlayerFunctionAdapter onClick;
    public final int flags;
    public final ParcelableSnapshotMutableFloatState progress;
    public final androidx.compose.runtime.MutableState expanded;

    public ListenHeaderContent(androidx.compose.foundation.lazy.LazyListState uiState, boolean visible, boolean enabled, List items, PlayerFunctionAdapter onClick, int flags, ParcelableSnapshotMutableFloatState progress, androidx.compose.runtime.MutableState expanded) {
        this.uiState = uiState;
        this.visible = visible;
        this.enabled = enabled;
        this.items = items;
        this.onClick = onClick;
        this.flags = flags;
        this.progress = progress;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // Skip when nothing changed and the composer can skip.
        if ((((Number) o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
            // skipToGroupEnd keeps this group's previous output instead of running it again.
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier modifier = h0.a_2.a(androidx.compose.foundation.layout.d_2.c, new A.V_2(3, 3));
            androidx.compose.foundation.layout.PaddingValues paddingValues = androidx.compose.foundation.layout.a_2.a(16, 0.0F, 2);
            List items = this.items;
            PlayerFunctionAdapter onClick = this.onClick;
            int flags = this.flags;
            boolean enabled = this.enabled;
            boolean visible = this.visible;
            ParcelableSnapshotMutableFloatState progress = this.progress;
            androidx.compose.runtime.MutableState expanded = this.expanded;
            // The builder's parameter order differs from the field order, with enabled first and
            // visible fourth, so swapping these two booleans still compiles but changes behaviour.
            LazyColumnBuilder builder = new LazyColumnBuilder(enabled, items, onClick, visible, flags, progress, expanded);
            // If uiState is also the state that ListenSyncAction reads, its row arithmetic depends
            // on what the builder adds around the items.
            a.a_2.j(modifier, uiState, paddingValues, null, null, null, visible, builder, composer, 384, 120);
        }
        return Unit.INSTANCE;
    }
}
