/*
 * Same shape as Measurer but with no LayoutDirection argument.
 */
package app.layout2;

import androidx.compose.ui.layout.IntrinsicMeasurable;

public interface SimpleMeasurer {
    int measure(IntrinsicMeasurable intrinsicMeasurable, long j, int i);
}
