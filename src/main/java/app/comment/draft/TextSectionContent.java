/*
 * A Compose content lambda that takes a Composer and an int of changed flags, with variant
 * choosing one of three text blocks. Each branch skips when Compose reports that nothing changed.
 * Otherwise it resolves a string resource, picks a color from the ColorScheme and a style from the
 * Typography, both read through the composer, and hands them with fixed arguments to O1_2.b.
 */
package app.comment.draft;

import androidx.compose.ui.text.TextStyle;

import S.O1_2;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorScheme;
import S.W1_2;
import S.X_2;

import theme.AppTypography;

import kotlin.Unit;

public final class TextSectionContent implements kotlin.jvm.functions.Function2 {
    /**
     * The two shared instances cover variants 0 and 1; any other variant value falls to the
     * default branch.
     */
    public static final TextSectionContent INSTANCE = new TextSectionContent(0);
    public static final TextSectionContent subtitleInstance = new TextSectionContent(1);
    public final int variant;

    public TextSectionContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Skip test on the changed flags: 2 gives (2 & 11) ^ 2 = 0, so if the composer is
                // skipping, the group is skipped; 3 gives (3 & 11) ^ 2 = 1, so the text is emitted
                // again.
                if (((((Number) obj2).intValue() & 11) ^ 2) == 0 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String stringResource = me.d_2.J(2131952133, composer);
                    // Variant 0 takes the scheme's secondary color; the other two branches take
                    // onPrimary.
                    long textColor = S.ThemeFields.secondary((ColorScheme) composer.consume(X_2.a));
                    // The tag style then goes through withSsFeatures, which also needs the
                    // composer.
                    TextStyle textStyle = AppTypography.withSsFeatures(AppTypography.tagStyle((Typography) composer.consume(W1_2.a), composer), composer);
                    O1_2.b(stringResource, androidx.compose.foundation.layout.a_2.k(h0.n_2.a, 16), textColor, 0L, null, null, 0L, null, a1.TextAlignAliasKt.textAlign(3), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65016);
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if (((((Number) obj2).intValue() & 11) ^ 2) == 0 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String stringResource2 = me.d_2.J(2131952215, composer2);
                    long textColor2 = S.ThemeFields.onPrimary((ColorScheme) composer2.consume(X_2.a));
                    TextStyle textStyle2 = AppTypography.withSsFeatures(AppTypography.tagStyle((Typography) composer2.consume(W1_2.a), composer2), composer2);
                    O1_2.b(stringResource2, androidx.compose.foundation.layout.a_2.k(h0.n_2.a, 16), textColor2, 0L, null, null, 0L, null, a1.TextAlignAliasKt.textAlign(3), 0L, 0, false, 0, 0, null, textStyle2, composer2, 48, 0, 65016);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if (((((Number) obj2).intValue() & 11) ^ 2) == 0 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    String stringResource3 = me.d_2.J(2131951716, composer3);
                    long textColor3 = S.ThemeFields.onPrimary((ColorScheme) composer3.consume(X_2.a));
                    // Unlike the first two branches, this one keeps the plain tag style and does
                    // not apply withSsFeatures.
                    TextStyle tagStyle = AppTypography.tagStyle((Typography) composer3.consume(W1_2.a), composer3);
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.a_2.k(h0.n_2.a, 9);
                    androidx.compose.ui.Alignment.Horizontal alignment = h0.b_2.y;
                    // Here the modifier starts from argument 9 rather than 16 and is combined with
                    // alignment h0.b_2.y through F3.a_2.i. This branch also passes 0 where the
                    // other branches pass 48.
                    O1_2.b(stringResource3, F3.a_2.i(alignment, modifier), textColor3, 0L, null, null, 0L, null, a1.TextAlignAliasKt.textAlign(3), 0L, 0, false, 0, 0, null, tagStyle, composer3, 0, 0, 65016);
                }
                return Unit.INSTANCE;
        }
    }
}
