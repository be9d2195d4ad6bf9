/*
 * Renders one of two details sections as a three-argument callback whose second argument is the
 * current Composer. Kind 0 lists the podcast crew, with follow and tap handlers wired to the
 * fragment. Other kinds show an empty-state section whose retry runs PodcastDetailsDialogAction
 * with kind 2, which sets podcastState to HiddenState and opens the notification settings.
 */
package app.episode.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.details.FunctionDispatcher
import app.ui.sections.EmptyStateSection
import app.ui5.SectionList
import com.telberia.podcast.modules.home.podcast.presentation.PodcastDetailsFragment
import podcast.details.PodcastDetailsUIModel

class CastMemberFollowHandler(
    private val fragment: PodcastDetailsFragment,
    private val podcastState: MutableState<Any?>,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p4: Any?,
    ): Any {
        when (kind) {
            0 -> {
                val podcast = (podcastState.value as PodcastDetailsUIModel).podcast
                // A missing podcast gives an empty list instead of skipping the section, so
                // SectionList is still called.
                val crewList = podcast?.crew ?: emptyList()
                // The dispatcher names the view model's onToggleCastMemberFollow, whose descriptor
                // shows it takes one String and returns nothing.
                val onToggleCastMemberFollow =
                    FunctionDispatcher(
                        1,
                        fragment.detailsViewModel,
                        PodcastViewModel::class.java,
                        "onToggleCastMemberFollow",
                        "onToggleCastMemberFollow(Ljava/lang/String;)V",
                        0,
                        27,
                    )
                SectionList(
                    items = crewList,
                    onFollowClick = onToggleCastMemberFollow,
                    onMemberClick =
                        ActivityComponentImpl(
                            fragment,
                            3,
                        ),
                    p2 as Composer,
                    8,
                )
            }
            else -> {
                EmptyStateSection(
                    isLoading = null,
                    onRetryClick =
                        PodcastDetailsDialogAction(
                            fragment,
                            podcastState,
                            2,
                        ),
                    p2 as Composer,
                    0,
                )
            }
        }
        return Unit
    }
}
