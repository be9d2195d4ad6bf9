/*
 * One function-reference class serves several library screen callbacks, and kind chooses which
 * navigation invoke performs. The bound receiver must be a LibraryFragment, and p1 must match the
 * type each branch expects, or the casts throw ClassCastException.
 */
package app.library.ui

import app.podcast.ui.ComposeUiUtils
import com.telberia.podcast.modules.library.presentation.screen.LibraryFragment

class LibraryFragmentCallbacks(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?) {
        // Kinds 0, 1 and 3 take an id string and kind 2 takes a number; every other kind, not just
        // 4, opens PrinoLin details.
        when (kind) {
            0 -> {
                val value = p1 as String
                val f = receiver as LibraryFragment
                ComposeUiUtils.navigateIfPresent(LibraryToPlaylistDetailsAction(value), f)
            }
           1 -> {
                val value = p1 as String
                val receiver = receiver as LibraryFragment
                ComposeUiUtils.navigateIfPresent(LibraryToEpisodeDetailsAction(value), receiver)
            }

            2 -> {
                // Reading through Number accepts an Int or a Double as well as a Float before the
                // value is paired with APP_RATING.
                val value = (p1 as Number).toFloat()
                val f = receiver as LibraryFragment
                ComposeUiUtils.navigateToDestination(f, android.support.v4.media.session.b_2.P("APP_RATING" to value))
            }

            3 -> {
                val id = p1 as String
                val f = receiver as LibraryFragment
                ComposeUiUtils.navigateIfPresent(LibraryToAudioBookDetailsAction(id), f)
            }

            else -> {
                val id = p1 as String
                val f = receiver as LibraryFragment
                ComposeUiUtils.navigateIfPresent(LibraryToPrinoLinDetailsAction(id), f)
            }
        }
    }
}
