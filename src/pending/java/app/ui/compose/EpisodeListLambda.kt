/*
 * Captures the arguments for one of three list composables and replays them when invoked with a
 * Composer. The private primary constructor keeps one field layout for every case. The public
 * constructor with an explicit caseIndex serves the two subscription-item cases, and the other
 * constructor fixes caseIndex at 2 for EpisodeListScreen. invoke casts the untyped stored fields
 * back to the types the chosen composable takes.
 */
package app.ui.compose

import app.prinolin.SeriesItemUiModel
import app.items.ItemAction
import androidx.compose.ui.Modifier
import app.podcast.ui.SectionSubscriptionItem
import androidx.compose.runtime.Composer
import V.d_2
import app.screens.EpisodeListScreen
import app.sectionlist.SectionItemUiModel
import app.ui4.SeriesSubscriptionItem

class EpisodeListLambda private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val uiModel: Any?,
    @JvmField val onClick: Function1<Any?, Unit>,
    @JvmField val state: Function<*>,
    // Holds the modifier for cases 0 and 1, the content lambda for case 2.
    @JvmField val modifierOrContent: Any?,
    @JvmField val expanded: Boolean,
    @JvmField val onUnsubscribe: Function1<Any?, Unit>,
    @JvmField val onShare: Function<*>,
    @JvmField val flagsA: Int,
    @JvmField val flagsB: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Stores a Modifier in modifierOrContent, so caseIndex must be 0 or 1: case 2 would cast that
     * Modifier to Function2 and throw ClassCastException.
     */
    constructor(
        uiModel: Any?,
        onClick: Function1<Any?, Unit>,
        state: Function1<Any?, Unit>,
        modifier: Modifier,
        expanded: Boolean,
        onUnsubscribe: Function1<Any?, Unit>,
        onShare: Function1<Any?, Unit>,
        flagsA: Int,
        flagsB: Int,
        caseIndex: Int
    ) : this(
        caseIndex, uiModel, onClick, state, modifier, expanded,
        onUnsubscribe, onShare, flagsA, flagsB
    )

    /**
     * Its parameters follow the argument order of EpisodeListScreen, and the content lambda takes
     * the modifierOrContent slot.
     */
    constructor(
        expanded: Boolean,
        uiModel: ArrayList<*>,
        onShare: Function1<Any?, Unit>,
        onClick: Function1<Any?, Unit>,
        state: Function1<Any?, Unit>,
        onUnsubscribe: Function1<Any?, Unit>,
        content: Function2<Any?, Any?, Unit>,
        flagsA: Int,
        flagsB: Int
    ) : this(
        2, uiModel, onClick, state, content, expanded,
        onUnsubscribe, onShare, flagsA, flagsB
    )

    override fun invoke(composer: Composer, changed: Int) {
        // Only flagsA gets its lowest bit set before going through V.d_2.V, so 6 becomes 7; flagsB
        // reaches the composable unchanged.
        val nextRecomposeState = V.d_2.V(flagsA or 1)
        // Any caseIndex other than 0 or 1 falls to the EpisodeListScreen branch.
        when (caseIndex) {
            0 -> SeriesSubscriptionItem(
                uiModel as SeriesItemUiModel, onClick, state as ItemAction,
                modifierOrContent as Modifier, expanded, onUnsubscribe,
                onShare as Function1<Any?, Unit>,
                composer, nextRecomposeState, flagsB
            )
            1 -> SectionSubscriptionItem(
                uiModel as SectionItemUiModel, onClick, state as ItemAction,
                modifierOrContent as Modifier, expanded, onUnsubscribe,
                onShare as Function1<Any?, Unit>,
                composer, nextRecomposeState, flagsB
            )
            else -> EpisodeListScreen(
                expanded, uiModel as ArrayList<*>, onShare as Function1<Any?, Unit>, onClick,
                state as Function1<Any?, Unit>, onUnsubscribe,
                modifierOrContent as Function2<Any?, Any?, Unit>,
                composer, nextRecomposeState, flagsB
            )
        }
    }
}
