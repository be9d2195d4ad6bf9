/*
 * Picks between two composable calls on each invoke with a Composer: ChatScreen for index 0 and
 * FullScreenRow for index 1. The private constructor holds seven shared fields, and each public
 * constructor fixes the index and decides which argument lands in which field, so the field names
 * only fit the index-1 layout. Invoke casts every field back on the assumption that the matching
 * constructor set the index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.details.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.feature.ConfiguredPremiumIcon
import app.feature.ConfiguredSparkIcon
import app.home.model.MinimalUserUiModel
import app.playlist2.ActionDispatcher
import app.podcast.ui.ScreenComposables
import app.state.UserTimelineInfoUiModel
import app.ui.compose.ViewActionFunction
import app.ui.compose.ViewActionHandler
import app.ui4.PodcastComposables
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// Re-runs the captured composable call when its composition scope restarts.
class SubscriptionLambda private constructor(
    private val switchIndex: Int,
    val uiModel: Any,
    val selected: Boolean,
    val showBar: Boolean,
    val onToggleSubscription: Any,
    val onItemClicked: Function<*>,
    val listState: Any,
    val viewModel: Any
) : Function2<Composer, Int, Unit> {

    /**
     * Index-1 layout: each argument goes into the field with the same name, with listState holding
     * Modifier.Companion and viewModel holding the premium icon.
     */
    constructor(
        uiModel: MinimalUserUiModel,
        selected: Boolean,
        showBar: Boolean,
        onToggleSubscription: Function1<Any?, Unit>,
        onItemClicked: Function1<Any?, Unit>,
        listState: Modifier.Companion,
        viewModel: ConfiguredPremiumIcon,
        changed: Int
    ) : this(1, uiModel, selected, showBar, onToggleSubscription, onItemClicked, listState, viewModel)

    /**
     * Index-0 layout stores its arguments under unrelated names: dispatcher in uiModel,
     * userUIModel in onToggleSubscription, onAction in onItemClicked, actionHandler in listState
     * and sparkIcon in viewModel.
     */
    constructor(
        selected: Boolean,
        showBar: Boolean,
        dispatcher: ActionDispatcher,
        userUIModel: UserTimelineInfoUiModel,
        onAction: ViewActionFunction,
        actionHandler: ViewActionHandler,
        sparkIcon: ConfiguredSparkIcon,
        changed: Int
    ) : this(0, dispatcher, selected, showBar, userUIModel, onAction, actionHandler, sparkIcon)

    /**
     * Both branches send the fixed mask updateChangedFlags(1), not any stored or incoming value.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (switchIndex) {
            0 -> {
                // These casts reverse the index-0 constructor's mapping field by field, so
                // changing one side means changing the other.
                PodcastComposables.ChatScreen(
                    selected,
                    showBar,
                    uiModel as ActionDispatcher,
                    onToggleSubscription as UserTimelineInfoUiModel,
                    onItemClicked as ViewActionFunction,
                    listState as ViewActionHandler,
                    viewModel as ConfiguredSparkIcon,
                    composer,
                    updateChangedFlags(1)
                )
            }
            else -> {
                ScreenComposables.FullScreenRow(
                    uiModel as MinimalUserUiModel,
                    selected,
                    showBar,
                    onToggleSubscription as Function1<Any?, Unit>,
                    onItemClicked as Function1<Any?, Unit>,
                    listState as Modifier.Companion,
                    viewModel as ConfiguredPremiumIcon,
                    composer,
                    updateChangedFlags(1)
                )
            }
        }
    }
}
