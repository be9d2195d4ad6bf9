package app.layout2;

import ui.unit.IntrinsicMeasurable;

/**
 * Measurer without a LayoutDirection; returns an int from the measurable, long and int.
 */
public interface SimpleMeasurer {
    int measure(IntrinsicMeasurable intrinsicMeasurable, long j, int i);
}
