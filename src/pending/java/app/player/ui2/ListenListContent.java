/*
 * Composable content lambda that passes the captured list, the two adapters, the range callback,
 * the pagination model and two booleans to androidx.core.widget.d_2.G with the composer, along
 * with a changed value derived from the captured flags.
 */
package app.player.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.playback2.PlayerFunctionAdapter;
import app.podcast.ui2.EpisodeUIModel;

import java.util.List;

public final class ListenListContent implements Function2 {
    public final Object items;
    public final PlayerFunctionAdapter onPlay;
    public final PlayerFunctionAdapter onPause;
    public final ViewModelRangeCallback state;
    public final boolean enabled;
    public final EpisodeUIModel pagination;
    public final boolean expanded;
    public final boolean visible;
    public final int flags;

    public ListenListContent(List items, PlayerFunctionAdapter onPlay, PlayerFunctionAdapter onPause, ViewModelRangeCallback state, boolean enabled, EpisodeUIModel pagination, boolean expanded, boolean visible, int flags) {
        this.items = items;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.state = state;
        this.enabled = enabled;
        this.pagination = pagination;
        this.expanded = expanded;
        this.visible = visible;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        Object items = this.items;
        PlayerFunctionAdapter onPlay = this.onPlay;
        PlayerFunctionAdapter onPause = this.onPause;
        ViewModelRangeCallback state = this.state;
        // The low bit is forced on: flags 0 gives 1 to V.d_2.V, 6 gives 7, and 7 stays 7.
        int changed = V.d_2.V(flags | 1);
        boolean expanded = this.expanded;
        boolean visible = this.visible;
        // items is held as Object, but the constructor accepts only a List, so this cast holds for
        // any instance built through it.
        androidx.core.widget.d_2.G((List) items, onPlay, onPause, state, enabled, pagination, expanded, visible, composer, changed);
        return Unit.INSTANCE;
    }
}
