/*
 * A modifier node that answers bring-into-view requests from its subtree and maps a child's
 * rectangle into its own space. calculateRect shifts a lazily supplied rectangle by the child's
 * offset within this node. bringChildIntoView runs a BringIntoViewBlock in a coroutine scope,
 * together with a BringIntoViewRequest built from the same inputs. Because isAttached is set only
 * in onLayoutComplete, no rectangle is produced before that first callback.
 */
package app.scroll;

import app.layout.BringIntoViewRequest;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.CoroutineLauncher;
import kotlin.jvm.functions.Function0;
import geometry.ViewNode;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.text.TextLayoutResult;
import modifier.ModifierNode;
import node.GlobalPositionAware;
import node.LayoutAware;
import androidx.compose.ui.layout.LayoutCoordinates;
import node.ModifierNodeUtils;
import app.services.AppServices;

public final class BringIntoViewNode extends ModifierNode implements BringIntoViewResponder, GlobalPositionAware, LayoutAware {
    public static final AppServices BringIntoViewKey = new AppServices(7);
    public ScrollState scrollState;
    public boolean isAttached;

    public static final ViewNode calculateRect(BringIntoViewNode bringIntoViewNode, LayoutCoordinates layoutCoordinates, Function0 zeroArgFunction) {
        if (!bringIntoViewNode.attached || !bringIntoViewNode.isAttached) {
            return null;
        }
        LayoutCoordinates requireCoordinator = ModifierNodeUtils.requireCoordinator(bringIntoViewNode);
        // A child whose node is detached yields null, and so does a null rectangle from the
        // supplier.
        if (!layoutCoordinates.getNode().attached) {
            layoutCoordinates = null;
        }
        if (layoutCoordinates == null) {
            return null;
        }
        ViewNode viewNode = (ViewNode) zeroArgFunction.invoke();
        if (viewNode != null) {
            // For example, a child rectangle at (10, 20), whose coordinates start at (0, 100) in
            // this node, ends up at (10, 120).
            return viewNode.translate(requireCoordinator.localBoundsOf(layoutCoordinates, false).getTopLeft());
        }
        return null;
    }

    @Override
    public final boolean usesDefaultPlacement() {
        return false;
    }

    @Override
    public final void onLayoutComplete(TextLayoutResult textLayoutResult) {
        this.isAttached = true;
    }

    @Override
    public final Object bringChildIntoView(LayoutCoordinates layoutCoordinates, Function0 zeroArgFunction, ContinuationImpl continuationImpl) {
        Object coroutineScope = CoroutineLauncher.coroutineScope(new BringIntoViewBlock(this, layoutCoordinates, zeroArgFunction, new BringIntoViewRequest(this, layoutCoordinates, zeroArgFunction), null), continuationImpl);
        // COROUTINE_SUSPENDED is passed up so the caller suspends, and a finished scope is
        // reported as Unit.
        return coroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutineScope : Unit.INSTANCE;
    }

    @Override
    public final Object getKey() {
        return BringIntoViewKey;
    }
}
