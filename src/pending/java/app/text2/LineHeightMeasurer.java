/*
 * Turns a minimum line count into a minimum height. It measures two sample strings with the style
 * resolved for the layout direction, caches the one-line height and the extra height of a second
 * line, and packs the result, together with values read from the incoming constraints, into a new
 * constraints long.
 */
package app.text2;

import androidx.compose.ui.text.TextStyle;

public final class LineHeightMeasurer {
   public static LineHeightMeasurer sharedInstance;
   public final androidx.compose.ui.unit.Density density;
   public final U0.h_2 fontFamilyResolver;
   public float firstLineHeight;
   public final androidx.compose.ui.unit.LayoutDirection layoutDirection;
   public float lineHeightDelta;
   public final TextStyle resolvedStyle;
   public final TextStyle textStyle;

   public LineHeightMeasurer(androidx.compose.ui.unit.LayoutDirection layoutDirection, TextStyle textStyle, androidx.compose.ui.unit.Density density, U0.h_2 fontFamilyResolver) {
      this.layoutDirection = layoutDirection;
      this.textStyle = textStyle;
      this.density = density;
      this.fontFamilyResolver = fontFamilyResolver;
      // measure() passes resolvedStyle, not textStyle, to the text measurement.
      this.resolvedStyle = Dd.a_2.X(textStyle, layoutDirection);
      // NaN marks both values as not yet measured; measure() checks each with isNaN before reusing
      // them.
      this.lineHeightDelta = Float.NaN;
      this.firstLineHeight = Float.NaN;
   }

   public final long measure(int minLines, long constraints) {
      float firstLine = this.firstLineHeight;
      float delta = this.lineHeightDelta;
      // Measure once and cache the height of one line and the extra height of a second line.
      if (Float.isNaN(firstLine) || Float.isNaN(delta)) {
         String oneLine = TextMeasureSamples.sampleLine;
         long measureConstraints = android.support.v4.media.session.b_2.i(0, 0, 15);
         firstLine = sd.g_2.q(oneLine, this.resolvedStyle, measureConstraints, this.density, this.fontFamilyResolver, 1, 96).getHeight();
         measureConstraints = android.support.v4.media.session.b_2.i(0, 0, 15);
         U0.h_2 resolver = this.fontFamilyResolver;
         // delta is the two-line height minus the one-line height, that is, the height one extra
         // line adds.
         delta = sd.g_2.q(TextMeasureSamples.twoLineSample, this.resolvedStyle, measureConstraints, this.density, resolver, 2, 96).getHeight() - firstLine;
         this.firstLineHeight = firstLine;
         this.lineHeightDelta = delta;
      }

      int minHeight;
      // The measurement above runs whatever minLines is, but with exactly one line the minimum
      // comes straight from the incoming constraints and the cached sizes go unused.
      if (minLines != 1) {
         // Example: firstLine 20.0, delta 18.0 and minLines 3 give round(2 × 18 + 20) = 56;
         // minLines 0 gives 2, and minLines -1 gives -16 before the clamp.
         minHeight = Math.round((float)(minLines - 1) * delta + firstLine);
         // Clamp to zero from below and to the max height from above.
         minHeight -= minHeight >= 0 ? 0 : minHeight;
         minHeight = Math.min(minHeight, b1.a_2.g(constraints));
      } else {
         minHeight = b1.a_2.i(constraints);
      }

      // In the multi-line branch, this same bound already capped minHeight, so minHeight cannot
      // exceed maxHeight there.
      int maxHeight = b1.a_2.g(constraints);
      return android.support.v4.media.session.b_2.h(b1.a_2.j(constraints), b1.a_2.h(constraints), minHeight, maxHeight);
   }
}
