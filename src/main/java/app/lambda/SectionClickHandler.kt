/*
 * Keeps a timeline section, its four content callbacks, the user callback, two optional actions,
 * the login flag and a modifier, and passes them all to c_2.y with the composer when invoked.
 */
package app.lambda

import V.d_2
import V.p_2
import app.home.model.TimelineFeedSectionUIModel
import com.bumptech.glide.c_2
import h0.n_2

// Restarts the timeline section with the arguments it was first composed with.
class SectionClickHandler(
    val section: TimelineFeedSectionUIModel,
    val onEpisodeClicked: (String) -> Unit,
    val onAudioBookClicked: (String) -> Unit,
    val onArticleClicked: (String) -> Unit,
    val onPlaylistClicked: (String) -> Unit,
    val onUserClicked: (String) -> Unit,
    val onItemAction: ((String) -> Unit)?,
    val onTimelineAction: (() -> Unit)?,
    val isLoggedIn: Boolean,
    val modifier: h0.q_2?,
    changed: Int,
) : (p_2, Int) -> Unit {
    override operator fun invoke(composer: p_2, force: Int) {
        // The argument order matches the timeline branch of SectionListItemContent, which passes
        // its four forwarders in the callback positions and null where this class passes modifier.
        c_2.y(
            section, onEpisodeClicked, onAudioBookClicked, onArticleClicked, onPlaylistClicked,
            onUserClicked, onItemAction, onTimelineAction, isLoggedIn,
            modifier,
            composer, d_2.V(1),
        )
    }
}
