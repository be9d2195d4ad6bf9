package app.ui2
import com.telberia.podcast.R

import android.view.View
import app.common.flow.FlowUtils
import composition.ViewCompositionBlock
import composition.ViewCompositionOwner

class ViewCompositionCleanup(
    private val owner: ViewCompositionOwner,
    private val view: View
) : suspend (Any?) -> Unit {
    // Waits on the owner's state, then clears the view's tag if it still points at this owner
    override suspend fun invoke(scope: Any?) {
        try {
            FlowUtils.awaitFirst(owner.state, ViewCompositionBlock(2, null))
        } finally {
            // Runs even when the wait is cancelled or throws. The identity check leaves the tag
            // alone if another owner has since replaced this one.
            val viewOwner = ViewOwnerTags.findOwner(view)
            if (viewOwner === owner) {
                view.setTag(R.id.ownerViewTag, null)
            }
        }
    }
}
