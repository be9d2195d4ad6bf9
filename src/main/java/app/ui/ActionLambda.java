/*
 * A two-argument composable callback that packs one of two draw calls, selected by label. Label 0
 * keeps a PlaylistUIModel with a timestamp and offset, and label 1 keeps a Modifier with the same
 * pair. invoke casts its first argument to Composer and forwards the stored fields to the matching
 * helper, returning Unit in both cases.
 */
package app.ui;

import app.home.model.PlaylistUIModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

public final class ActionLambda implements Function2 {
    public final int label;
    public final float offset;
    public final long timestamp;
    public final Object value;

    public ActionLambda(PlaylistUIModel playlistUIModel, long j, float f, int i) {
        this.label = 0;
        this.value = playlistUIModel;
        this.timestamp = j;
        this.offset = f;
    }

    public ActionLambda(Modifier modifier, float f, long j, int i) {
        this.label = 1;
        this.value = modifier;
        this.offset = f;
        this.timestamp = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The label is fixed by whichever constructor ran, so one instance always takes the same
        // branch.
        switch (this.label) {
            case 0:
                Composer $composer = (Composer) obj;
                com.bumptech.glide.e_2.w((PlaylistUIModel) this.value, this.timestamp, this.offset, $composer, V.d_2.V(385));
                return Unit.INSTANCE;
            // Any label other than 0 lands here, which is the path for the Modifier constructor.
            default:
                Composer $composer2 = (Composer) obj;
                androidx.core.widget.d_2.j((Modifier) this.value, this.offset, this.timestamp, $composer2, V.d_2.V(7));
                return Unit.INSTANCE;
        }
    }
}
