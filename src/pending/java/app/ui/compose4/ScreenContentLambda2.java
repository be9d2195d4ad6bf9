/*
 * Composable content lambda that builds a text field through H.l_2.a. It makes a SolidColor brush
 * from the screen state and wraps the stored modifier with a scroll state, further modifiers and
 * the swipeable modifier from H1_2.d. It also reads the current ItemTextMapper from state and
 * remembers a value-change callback keyed on the field value and uiTiles. A decoration lambda
 * built from the same captured state goes into the call with the rest.
 */
package app.ui.compose4;

import S.C1_2;
import S.H1_2;

import app.ui.text.ItemTextMapper;
import kotlin.Unit;

public final class ScreenContentLambda2 implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final androidx.compose.foundation.interaction.MutableInteractionSource dragHandler;
    public final androidx.compose.ui.text.input.TextFieldValue state;
    public final H0.o uiTiles;
    public final m0.n_2 viewModel;
    public final androidx.compose.foundation.layout.PaddingValues padding;
    public final C1_2 screenState;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final androidx.compose.runtime.MutableState textMapperState;
    public final androidx.compose.ui.Modifier modifier;

    public ScreenContentLambda2(C1_2 screenState, androidx.compose.ui.Modifier modifier, m0.n_2 viewModel, androidx.compose.foundation.interaction.MutableInteractionSource dragHandler, androidx.compose.ui.text.input.TextFieldValue state, H0.o uiTiles, androidx.compose.ui.text.TextStyle textStyle, androidx.compose.runtime.MutableState textMapperState, androidx.compose.foundation.layout.PaddingValues padding, int i) {
        this.screenState = screenState;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.dragHandler = dragHandler;
        this.state = state;
        this.uiTiles = uiTiles;
        this.textStyle = textStyle;
        this.textMapperState = textMapperState;
        this.padding = padding;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Skip when nothing changed since the last composition.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The brush color comes from field i of the screen state and is read again on each
            // composition.
            long j = this.screenState.i;
            androidx.compose.ui.graphics.SolidColor solidColor = new androidx.compose.ui.graphics.SolidColor(j);
            H1_2 swipeable = H1_2.a;
            // The scroll state obtained from ae.f_2.Y with the Composer feeds the first wrapper
            // around the stored modifier.
            androidx.compose.foundation.ScrollState scrollState = ae.f_2.Y(composer);
            androidx.compose.ui.Modifier modifierFocusRequester = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.d_2.c(ae.f_2.j0(this.modifier, scrollState, false, 14), 1.0f), this.viewModel);
            float f = 0;
            // Both float arguments are zero. The swipe uses the stored interaction source and
            // screen state, with false as its second argument.
            androidx.compose.ui.Modifier modifierSwipeable = H1_2.d(modifierFocusRequester, false, this.dragHandler, this.screenState, f, f);
            // Reading textMapperState during composition makes this lambda recompose when the
            // mapper changes.
            ItemTextMapper itemTextMapper = (ItemTextMapper) this.textMapperState.getValue();
            // The group opened with this fixed key is closed by endReplaceGroup right after the
            // remembered callback is resolved, which keeps the remember logic in its own group.
            composer.startReplaceGroup(-274319243);
            // Non-short-circuit | makes both changed checks run every time, so the Composer reads
            // the same slots on each composition.
            boolean zChanged = composer.changed(this.state) | composer.changed(this.uiTiles);
            Object objRememberedValue = composer.rememberedValue();
            // A new LambdaDispatcher with variant 0, the field value and uiTiles is built when
            // either key changed or the remembered value equals V.l_2.a; otherwise the cached
            // callback is reused.
            if (zChanged || objRememberedValue == V.l_2.a) {
                objRememberedValue = new LambdaDispatcher(0, this.state, this.uiTiles);
                composer.updateRememberedValue(objRememberedValue);
            }
            kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) objRememberedValue;
            composer.endReplaceGroup();
            // The decoration lambda is made through d0.b_2.c with a fixed key and a
            // TextFieldDecorationLambda that holds the field value, interaction source, screen
            // state, padding and stored flags.
            d0.a_2 decoration = d0.b_2.c(1608633340, new TextFieldDecorationLambda(this.state, this.dragHandler, this.screenState, this.padding, this.changed), composer);
            // The stored changed flags reach only the decoration lambda. This call passes its own
            // flag words 0 and 196608.
            H.l_2.a(this.state, onValueChange, modifierSwipeable, false, this.textStyle, null, null, 0, 0, itemTextMapper, null, solidColor, decoration, composer, 0, 196608, 14296);
        }
        return Unit.INSTANCE;
    }
}
