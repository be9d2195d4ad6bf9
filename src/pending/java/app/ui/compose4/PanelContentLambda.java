/*
 * Captures the arguments of a panel composable: two leading floats, a modifier, two
 * single-argument callbacks, a CollapseRequest, a long, two more floats, a list and a content
 * lambda. On each call with a Composer, it forwards them to ae.e_2.k and ignores the int argument.
 */
package app.ui.compose4;

import java.util.List;

import kotlin.Unit;

public final class PanelContentLambda implements kotlin.jvm.functions.Function2 {
    public final float divider;
    public final androidx.compose.ui.Modifier metadataContent;
    public final float startMargin;
    public final CollapseRequest state;
    public final long sliderHitPadding;
    public final List title;
    public final d0.a_2 actions;
    public final kotlin.jvm.functions.Function1 defaultBook;
    public final kotlin.jvm.functions.Function1 audioFormat;
    public final float onPlayPauseClick;
    public final float onPositionChange;

    /**
     * Several field names do not match the values they hold. onPlayPauseClick and onPositionChange
     * hold floats, title holds the list, and metadataContent holds the modifier, so follow
     * positions rather than names when changing the call.
     */
    public PanelContentLambda(float f, float f2, androidx.compose.ui.Modifier modifierCompanion, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, CollapseRequest collapseRequest, long j, float f3, float f4, List list, d0.a_2 composableLambda, int i) {
        this.divider = f;
        this.startMargin = f2;
        this.metadataContent = modifierCompanion;
        this.defaultBook = function1;
        this.audioFormat = function12;
        this.state = collapseRequest;
        this.sliderHitPadding = j;
        this.onPlayPauseClick = f3;
        this.onPositionChange = f4;
        this.title = list;
        this.actions = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        d0.a_2 composableLambda = this.actions;
        float f = this.divider;
        float f2 = this.startMargin;
        androidx.compose.ui.Modifier modifierCompanion = this.metadataContent;
        kotlin.jvm.functions.Function1 function1 = this.defaultBook;
        kotlin.jvm.functions.Function1 function12 = this.audioFormat;
        CollapseRequest collapseRequest = this.state;
        long j = this.sliderHitPadding;
        // Every call uses the fixed flag word 905969665 through V.d_2.V, not a stored value.
        // Arguments keep the constructor order, with the content lambda and the Composer just
        // before the flags.
        ae.e_2.k(f, f2, modifierCompanion, function1, function12, collapseRequest, j, this.onPlayPauseClick, this.onPositionChange, this.title, composableLambda, composer, V.d_2.V(905969665));
        return Unit.INSTANCE;
    }
}
