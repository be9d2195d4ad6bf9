/*
 * Contract for computing an int from an IntrinsicMeasurable, a long, an int and a LayoutDirection.
 */
package app.layout2;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.unit.LayoutDirection;

public interface Measurer {
    int measure(IntrinsicMeasurable intrinsicMeasurable, long j, int i, LayoutDirection layoutDirection);
}
