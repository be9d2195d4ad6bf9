/*
 * Captures a modifier, a list, a visibility int, a banner-loaded flag and a banner composable. On
 * each call with a Composer, it forwards them with three flag words to
 * androidx.appcompat.app.b_2.v and ignores the int argument.
 */
package app.ui.compose4;

import java.util.ArrayList;

import kotlin.Unit;

public final class ListContentLambda implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final ArrayList adInfo;
    public final boolean adMobBannerLoaded;
    public final kotlin.jvm.functions.Function2 adMobBannerView;
    public final int adMobVisibility;
    public final int changed1;
    public final androidx.compose.ui.Modifier audioItem;
    public final int defaults;

    public ListContentLambda(androidx.compose.ui.Modifier modifier, ArrayList arrayList, int i, long j, long j2, long j3, long j4, float f, float f2, androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement, boolean z, kotlin.jvm.functions.Function2 function2, int i2, int i3, int i4) {
        // The first parameter is stored as audioItem and the list as adInfo. i2, i3 and i4 become
        // changed, changed1 and defaults in that order.
        this.audioItem = modifier;
        this.adInfo = arrayList;
        this.adMobVisibility = i;
        this.adMobBannerLoaded = z;
        this.adMobBannerView = function2;
        this.changed = i2;
        this.changed1 = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        ArrayList adInfo = this.adInfo;
        // Only the first flag word gets its lowest bit set. changed1 goes through V.d_2.V as
        // stored, and defaults is passed unchanged. For example, a stored changed of 2 reaches V
        // as 3.
        int changedInstance = V.d_2.V(this.changed | 1);
        int changedInstance2 = V.d_2.V(this.changed1);
        kotlin.jvm.functions.Function2 function2 = this.adMobBannerView;
        int defaults = this.defaults;
        // In this call the Composer sits between the content arguments and the three flag words.
        androidx.appcompat.app.b_2.v(this.audioItem, adInfo, this.adMobVisibility, this.adMobBannerLoaded, function2, composer, changedInstance, changedInstance2, defaults);
        return Unit.INSTANCE;
    }
}
