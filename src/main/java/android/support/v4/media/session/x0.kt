package android.support.v4.media.session

import androidx.appcompat.widget.z_2
import api.social.BookmarkType

/**
 * x0 (R8-merged app helper, b_2.x0(type) in the compiled code): the request type of a bookmark of this content
 * type. The saved-items list (users/my/faves, BookmarksRepository) holds episodes only, so a bookmark toggled there
 * is an episode bookmark.
 */
fun z_2.x0(): BookmarkType = BookmarkType.PodcastEpisode

/** x0 in its holder form (b_2.x0(type), as BookmarkLookupJob calls it): the same request type. */
fun b_2.x0(type: z_2): BookmarkType = type.x0()
