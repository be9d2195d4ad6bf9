package app.auto.browse

import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.M0_2
import androidx.media3.session.MediaLibraryService.LibraryParams
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.MediaSession
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executors

/**
 * The browse half of the car's library session callback: the root is the tree's ROOT node, and a
 * node's children load off the main thread (ChildrenCallable: MediaItemTree.getChildren through
 * the interactor), answered by the page the browser asks for.
 */
abstract class LibraryBrowseCallback : M0_2 {
    private val browseExecutor = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor())

    override fun onGetLibraryRoot(
        session: MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
        params: LibraryParams?,
    ): ListenableFuture<LibraryResult<MediaItem>> {
        val root = MediaItemTree.getItem("[ROOT_ID]")
            ?: return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_BAD_VALUE))
        return Futures.immediateFuture(LibraryResult.ofItem(root, params))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onGetChildren(
        session: MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
        parentId: String,
        page: Int,
        pageSize: Int,
        params: LibraryParams?,
    ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> =
        Futures.transform(
            browseExecutor.submit(ChildrenCallable(params ?: LibraryParams.Builder().build(), parentId, this as MediaLibrarySessionCallbackImpl))
                as ListenableFuture<LibraryResult<ImmutableList<MediaItem>>>,
            { result -> pageOf(result!!, page, pageSize) },
            MoreExecutors.directExecutor(),
        )

    /** The [page] of [pageSize] items the browser asked for, of the folder's whole list (an error stays as it is). */
    private fun pageOf(result: LibraryResult<ImmutableList<MediaItem>>, page: Int, pageSize: Int): LibraryResult<ImmutableList<MediaItem>> {
        val items = result.value ?: return result
        val from = minOf(page.toLong() * pageSize, items.size.toLong()).toInt()
        return LibraryResult.ofItemList(items.subList(from, minOf(from.toLong() + pageSize, items.size.toLong()).toInt()), result.params)
    }
}
