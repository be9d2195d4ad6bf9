/*
 * Converts a corner size to pixels from a packed size and a Density.
 */
package app.shape;

import androidx.compose.ui.unit.Density;

public interface CornerSize {
    public float toPixels(long size, Density density);
}
