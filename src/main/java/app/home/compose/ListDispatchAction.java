/*
 * Renders a stored list through one of two composables when Compose calls this object as a
 * two-argument function. invoke takes the Composer and an Integer. It passes the list, the
 * Modifier, the Composer and the same computed integer to PodcastScreens.EpisodeCountLabel when
 * mode is 0, and to ComposeUiUtils.showItemCount for every other mode.
 */
package app.home.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import app.podcast.ui.ComposeUiUtils;
import app.ui3.PodcastScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListDispatchAction implements Function2 {
    public final Modifier callback;
    public final int mode;
    public final List items;

    public ListDispatchAction(List list, Modifier modifier, int i, int i2) {
        this.mode = i2;
        this.items = list;
        this.callback = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        // The first argument must be a Composer and the second an Integer, or the casts throw; the
        // unboxed value is not used further.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // mode picks which composable renders the list
        switch (i) {
            case 0:
                List list = this.items;
                Modifier modifier = this.callback;
                int computeKey = V.d_2.V(57);
                PodcastScreens.EpisodeCountLabel(list, modifier, composer, computeKey);
                return Unit.INSTANCE;
            default:
                List list2 = this.items;
                Modifier modifier2 = this.callback;
                int computeKey2 = V.d_2.V(57);
                ComposeUiUtils.showItemCount(list2, modifier2, composer, computeKey2);
                return Unit.INSTANCE;
        }
    }
}
