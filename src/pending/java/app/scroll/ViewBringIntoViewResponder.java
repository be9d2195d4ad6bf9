/*
 * A BringIntoViewResponder for the Android View that hosts a node. It shifts the requested
 * rectangle by the child's position in the root and asks the View to show that area, without
 * suspending.
 */
package app.scroll;

import android.graphics.Rect;
import android.view.View;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import geometry.ViewNode;
import androidx.compose.ui.layout.LayoutCoordinates;
import node.ModifierNodeUtils;
import node.NodeHost;

public final class ViewBringIntoViewResponder implements BringIntoViewResponder {
    public final NodeHost node;

    public ViewBringIntoViewResponder(NodeHost node) {
        this.node = node;
    }

    @Override
    public final Object bringChildIntoView(LayoutCoordinates coordinates, Function0 bounds, ContinuationImpl continuationImpl) {
        View view = ModifierNodeUtils.requireView(this.node);
        long offset = coordinates.positionInRoot(0L);
        ViewNode viewBounds = (ViewNode) bounds.invoke();
        if (viewBounds != null) {
            viewBounds = viewBounds.translate(offset);
        } else {
            viewBounds = null;
        }
        if (viewBounds != null) {
            // Float edges are cut to ints, so (10.7, 20.2) becomes (10, 20). A null rectangle
            // sends no request, and false marks the scroll as non-immediate.
            view.requestRectangleOnScreen(new Rect((int) viewBounds.left, (int) viewBounds.top, (int) viewBounds.right, (int) viewBounds.bottom), false);
        }
        return Unit.INSTANCE;
    }
}
