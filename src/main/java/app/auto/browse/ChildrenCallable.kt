/*
 * Runs the tree's suspending loadChildren for parentId, blocking the calling thread, then returns
 * s_2.ofItemList with the session for a non-empty list, or s_2.ofError with -3 otherwise.
 */
package app.auto.browse

import androidx.media3.session.s_2
import androidx.media3.session.u0_2
import java.util.concurrent.Callable
import kotlinx.coroutines.runBlocking

class ChildrenCallable(
    val session: u0_2,
    val parentId: String,
    val tree: MediaLibrarySessionCallbackImpl,
): Callable<Any> {
    override fun call(): Any {
        val items = runBlocking {
            tree.loadChildren(parentId)
        }
        if (items.isNotEmpty()) {
            return s_2.ofItemList(items, session)
        }
        return s_2.ofError<Any>(-3, null)
    }
}
