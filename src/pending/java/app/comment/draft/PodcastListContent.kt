/*
 * Composable lambda with two shapes. Kind 0 forwards draft list arguments to DraftList, and any
 * other kind forwards podcast list arguments to PodcastsSection. Both public constructors pack
 * their arguments into the same nine private fields, so a field's real type depends on kind.
 * invoke casts each field back in the order its constructor stored it.
 */
package app.comment.draft

import app.actions2.ViewModelActionInvoker
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.details.FunctionDispatcher
import app.bookmarks.ActionFunction
import functions.PodcastAction
import layout.ContentPadding

import sections.PodcastsSection
import java.io.Serializable

class PodcastListContent private constructor(
    private val kind: Int,
    private val podcasts: List<*>,
    private val isSelected: Boolean,
    private val showDivider: Boolean,
    private val onPodcastClicked: Serializable?,
    private val onFollowClicked: kotlin.jvm.internal.FunctionReferenceImpl,
    private val onMoreClicked: Function<*>,
    private val listState: Any?,
    private val onRetryClicked: Any?
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 0 stores errorCode in onPodcastClicked, the three handlers in onFollowClicked,
     * onMoreClicked and listState, and the modifier in onRetryClicked. The flags argument is not
     * stored.
     */
    constructor(
        drafts: ArrayList<*>,
        isSelected: Boolean,
        showDivider: Boolean,
        errorCode: Int?,
        onFirstClicked: ViewModelActionInvoker,
        onSecondClicked: ViewModelActionInvoker,
        onThirdClicked: FunctionDispatcher,
        modifier: Modifier,
        flags: Int
    ) : this(0, drafts, isSelected, showDivider, errorCode, onFirstClicked, onSecondClicked, onThirdClicked, modifier)

    /**
     * Kind 1 keeps each field's named meaning, except contentPadding, which is stored in
     * listState.
     */
    constructor(
        podcasts: List<*>,
        isSelected: Boolean,
        onPodcastClicked: PodcastAction,
        onFollowClicked: PodcastAction,
        onMoreClicked: Function1<*, *>,
        contentPadding: ContentPadding,
        onRetryClicked: ActionFunction,
        showDivider: Boolean,
        flags: Int
    ) : this(1, podcasts, isSelected, showDivider, onPodcastClicked, onFollowClicked, onMoreClicked, contentPadding, onRetryClicked)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // DraftList receives its change flags from V.d_2.V(9) rather than from changed.
            0 -> DraftList(
                podcasts as ArrayList<*>,
                isSelected,
                showDivider,
                onPodcastClicked as Int?,
                onFollowClicked as ViewModelActionInvoker,
                onMoreClicked as ViewModelActionInvoker,
                listState as FunctionDispatcher,
                onRetryClicked as Modifier,
                composer,
                V.d_2.V(9)
            )

            else -> {
                // PodcastsSection likewise receives flags from V.d_2.V(196617) instead of the
                // incoming changed value.
                val changed1 = V.d_2.V(196617)
                val showDivider = showDivider
                PodcastsSection(
                    podcasts,
                    isSelected,
                    onPodcastClicked as PodcastAction,
                    onFollowClicked as PodcastAction,
                    onMoreClicked as Function1<*, *>,
                    listState as ContentPadding,
                    onRetryClicked as ActionFunction,
                    showDivider,
                    composer,
                    changed1
                )
            }
        }
    }
}
