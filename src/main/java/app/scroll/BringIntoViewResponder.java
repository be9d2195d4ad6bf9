/*
 * Suspending callback asking an implementor to show a child's area, given its coordinates and a
 * rectangle supplier.
 */
package app.scroll;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.LayoutCoordinates;

public interface BringIntoViewResponder {
    Object bringChildIntoView(LayoutCoordinates layoutCoordinates, Function0 zeroArgFunction, ContinuationImpl continuationImpl);
}
