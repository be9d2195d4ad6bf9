/*
 * Composes six ThemedSurface sections inside a shared transition scope, in call order: a header,
 * an expanded view, a word panel, an options panel, a list panel and a bottom bar. Each section is
 * gated by its own boolean state value and given enter and exit transitions. Each section's
 * content object is wrapped by rememberComposableLambda under its own fixed key, so it is
 * remembered across recompositions and refreshed with new arguments. Panel MutableState flags are
 * also handed to the content, which thus holds the same state that shows it.
 */
package app.player.ui2

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.media.BarState
import app.playback2.ItemListState
import app.playback2.SheetActionHandler
import app.playback2.SheetController
import app.playback2.SheetItem
import app.playback2.SheetOptions
import app.playback2.SpeedOptions
import app.player.bar.BottomBarContent
import player.ui.PlayerControlBarUIModel
import app.player.model.SearchUIModel
import app.player.state.PlaybackState
import app.text.TextConfig
import app.bookmarks.ActionFunction
import app.ui3.ThemedSurface

/**
 * Every constructor property is read only in invoke. Each one either gates a section through its
 * value or is forwarded as an argument to one or more sections' content.
 */
class SharedTransitionContent(
    private val isPanelVisible: State<Boolean>,
    private val searchModel: SearchUIModel,
    private val playerModel: PlayerControlBarUIModel,
    private val wordSelectionHandler: SheetActionHandler,
    private val onPlayClicked: ActionFunction,
    private val onPauseClicked: ActionFunction,
    private val onSeekClicked: ActionFunction,
    private val textConfig: TextConfig,
    private val sheetController: SheetController,
    private val isExpanded: State<Boolean>,
    private val scrollAction: ActionFunction,
    private val onClose: () -> Unit,
    private val playbackState: PlaybackState,
    private val secondarySheet: SheetController,
    private val sheetOptions: SheetOptions,
    private val optionAction: ActionFunction,
    private val onVisibilityChange: (Boolean) -> Unit,
    private val showWordPanel: MutableState<Boolean>,
    private val expandedAction: ActionFunction,
    private val contentModifier: Modifier,
    private val onDismiss: () -> Unit,
    private val expandedItem: SheetItem,
    private val expandedSecondaryItem: SheetItem,
    private val showOptionsPanel: MutableState<Boolean>,
    private val optionsPanelAction: ActionFunction,
    private val showListPanel: MutableState<Boolean>,
    private val barState: BarState,
    private val showBottomBar: MutableState<Boolean>,
    private val expandedExtraItem: SheetItem,
    private val secondaryVisible: State<Boolean>,
    private val wordPanelSheet: SheetController,
    private val wordPanelDetailSheet: SheetController,
    private val optionsPanelSheet: SheetController,
    private val optionsPanelDetailSheet: SheetController,
    private val optionsAction: ActionFunction,
    private val optionsSecondaryAction: ActionFunction,
    private val speedOptions: SpeedOptions,
    private val isCompact: Boolean,
    private val itemListState: ItemListState
) : (SharedTransitionScope, Composer, Int) -> Unit {
    override fun invoke(
        sharedTransitionScope: SharedTransitionScope,
        composer: Composer,
        changed: Int
    ) {
        // When the bits under 14 say nothing about the scope, composer.changed compares it with
        // the stored one and records 4 for changed or 2 for same.
        var dirty = changed
        if ((changed and 14) == 0) {
            dirty = changed or (if (composer.changed(sharedTransitionScope)) 4 else 2)
        }
        // If the scope changed, dirty gains 4 instead of 2, so dirty masked with 91 cannot equal
        // 18. All six sections are then composed again. Skipping needs exactly 18 and a composer
        // that allows it.
        if ((dirty and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The header slides down from minus its full height while fading in, and on exit it
            // only fades out. It is the only section with 24.dp top padding and the only one that
            // slides.
            ThemedSurface(
                isPanelVisible.value,
                Modifier.fillMaxWidth().padding(top = 24.dp),
                fadeIn() + slideInVertically(initialOffsetY = { -it }),
                fadeOut(),
                null,
                rememberComposableLambda(
                    -96818175, true,
                    HeaderContent(
                        searchModel, playerModel, wordSelectionHandler, onPlayClicked, onPauseClicked,
                        onSeekClicked, textConfig, sheetController, sharedTransitionScope
                    ),
                    composer
                ),
                composer, 200064, 16
            )
            // The expanded section gets the largest argument set. It includes all four panel
            // MutableState flags, the same states that reveal the word, options, list and
            // bottom-bar sections composed after it.
            ThemedSurface(
                isExpanded.value,
                Modifier.fillMaxWidth().padding(top = 16.dp),
                fadeIn(),
                fadeOut(),
                null,
                rememberComposableLambda(
                    20723640, true,
                    ExpandedContent(
                        searchModel, scrollAction, onClose, playbackState, secondarySheet, playerModel,
                        onPlayClicked, onPauseClicked, onSeekClicked, textConfig, sheetController, sheetOptions,
                        optionAction, onVisibilityChange, showWordPanel, expandedAction, wordSelectionHandler,
                        contentModifier, onDismiss, expandedItem, expandedSecondaryItem, showOptionsPanel,
                        optionsPanelAction, showListPanel, barState, showBottomBar, sharedTransitionScope,
                        expandedExtraItem, secondaryVisible
                    ),
                    composer
                ),
                composer, 200064, 16
            )
            // The word, options and list panels share one style: a black background at 0.1 alpha,
            // full width, 16.dp top padding, and 500 ms fades both in and out. Only this panel's
            // content also receives wordPanelSheet and wordPanelDetailSheet.
            ThemedSurface(
                showWordPanel.value,
                Modifier.background(Color.Black.copy(alpha = 0.1f), RectangleShape).fillMaxWidth()
                    .padding(top = 16.dp),
                fadeIn(tween(500)),
                fadeOut(tween(500)),
                null,
                rememberComposableLambda(
                    1310766969, true,
                    WordPanelContent(
                        searchModel, playerModel, wordSelectionHandler, onPlayClicked, onPauseClicked,
                        onSeekClicked, textConfig, sheetController, onVisibilityChange, showWordPanel,
                        wordPanelSheet, wordPanelDetailSheet, sharedTransitionScope
                    ),
                    composer
                ),
                composer, 200064, 16
            )
            // Options content is the only section given speedOptions, isCompact and the two
            // options panel sheets.
            ThemedSurface(
                showOptionsPanel.value,
                Modifier.background(Color.Black.copy(alpha = 0.1f), RectangleShape).fillMaxWidth()
                    .padding(top = 16.dp),
                fadeIn(tween(500)),
                fadeOut(tween(500)),
                null,
                rememberComposableLambda(
                    -1694156998, true,
                    OptionsPanelContent(
                        searchModel, playerModel, wordSelectionHandler, textConfig, sheetController,
                        onPlayClicked, onSeekClicked, onPauseClicked, optionsPanelSheet, optionsPanelDetailSheet,
                        optionsAction, optionsSecondaryAction, speedOptions, isCompact, onVisibilityChange,
                        showOptionsPanel, optionsPanelAction, sharedTransitionScope
                    ),
                    composer
                ),
                composer, 200064, 16
            )
            // itemListState reaches only the list panel's content.
            ThemedSurface(
                showListPanel.value,
                Modifier.background(Color.Black.copy(alpha = 0.1f), RectangleShape).fillMaxWidth()
                    .padding(top = 16.dp),
                fadeIn(tween(500)),
                fadeOut(tween(500)),
                null,
                rememberComposableLambda(
                    -404113669, true,
                    ListPanelContent(
                        searchModel, playerModel, wordSelectionHandler, onPlayClicked, onPauseClicked,
                        onSeekClicked, textConfig, sheetController, onVisibilityChange, showListPanel,
                        itemListState, sharedTransitionScope
                    ),
                    composer
                ),
                composer, 200064, 16
            )
            // The bottom bar fades in but uses ExitTransition.None, so it disappears at once when
            // showBottomBar turns false. Its content is the only one built without
            // sharedTransitionScope. Its final flags constant also differs from the other five
            // calls.
            ThemedSurface(
                showBottomBar.value,
                Modifier.background(Color.Black.copy(alpha = 0.1f), RectangleShape).fillMaxWidth()
                    .padding(top = 16.dp),
                fadeIn(),
                ExitTransition.None,
                null,
                rememberComposableLambda(
                    885929660, true,
                    BottomBarContent(barState, playerModel, onVisibilityChange, showBottomBar, 5),
                    composer
                ),
                composer, 196992, 16
            )
        }
    }
}
