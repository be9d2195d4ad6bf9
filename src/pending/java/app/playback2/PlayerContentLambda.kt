/*
 * Holds the arguments for one of two composables in a single set of untyped slots and picks the
 * branch from kind when invoked. Each public constructor fixes kind and places its arguments in a
 * particular slot order. The matching branch casts every slot back to the type that constructor
 * stored there. Kind 0 reads player screen state, gathers player and episode view-model callbacks
 * plus several helper lambdas, and passes them to a_2.o. Kind 1 configures a BasicTextField with
 * scrolling, focus, a transformation and a decoration box.
 */
package app.playback2

import androidx.appcompat.app.a_2
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import callbacks.ValueChangeLambda
import decoration.DecorationLambda
import formatting.TextTransformation
import lambdas.EpisodeStateLambda
import lambdas.StateSetterLambda
import textfield.IntStateLambda
import player.ui.FullPlayerUIModel
import player.ui.PlayerControlBarUIModel

// kind 0 renders the full player screen, kind 1 the script search text field.
class PlayerContentLambda private constructor(val kind: Int, val searchResults: Any?, val state: Any?, val host: Any?, val extra: Any?, val transcriptState: Any?, val chapterState: Any?, val mediaTypeState: MutableState<*>, val progressState: MutableState<*>, val lazyListState: Any?, val episodeTitle: Any?) {

    /**
     * Text-field constructor: colors, scroll state, focus requester, value, change callback and
     * text style fill the first six slots in order. Transformation, line state, interaction source
     * and placeholder go to mediaTypeState, progressState, lazyListState and episodeTitle.
     */
    constructor(
        colors: TextFieldColors,
        scrollState: ScrollState,
        focusRequester: FocusRequester,
        value: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit,
        textStyle: TextStyle,
        transformationState: MutableState<*>,
        lineState: MutableIntState,
        interactionSource: MutableInteractionSource,
        placeholder: String
    ) : this(1, colors, scrollState, focusRequester, value, onValueChange, textStyle, transformationState, lineState, interactionSource, placeholder)

    /**
     * Player constructor: the slot order differs from the parameter order. screenState lands in
     * extra, collapsed in transcriptState and toggleState in chapterState. showControls lands in
     * mediaTypeState, dismissState in progressState, uiState in lazyListState and titleState in
     * episodeTitle.
     */
    constructor(
        episode: FullPlayerUIModel?,
        screen: PlayerHost,
        controls: PlayerControlBarUIModel,
        showControls: MutableState<Boolean>,
        screenState: MutableState<PlayerScreenState>,
        collapsed: MutableState<Boolean>,
        toggleState: MutableState<*>,
        dismissState: MutableState<*>,
        uiState: MutableState<*>,
        titleState: MutableState<*>
    ) : this(0, episode, screen, controls, screenState, collapsed, toggleState, showControls, dismissState, uiState, titleState)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // With no episode, nothing is composed in this branch.
                val episode = searchResults as FullPlayerUIModel?
                if (episode != null) {
                    val scriptState = ((extra as MutableState<*>).value as PlayerScreenState).scriptState
                    // expanded is the inverse of the collapsed flag, e.g. collapsed false gives
                    // expanded true.
                    val expanded = !((transcriptState as MutableState<*>).value as Boolean)
                    val screen = state as PlayerHost
                    val onTogglePlay = screen.playerViewModel::onTogglePlay
                    val onFastForward = screen.playerViewModel::onFastForward
                    val onRewind = screen.playerViewModel::onRewind
                    val onSeek: (Float) -> Unit = screen.playerViewModel::onSeek
                    val onToggleBookmark = screen.episodeViewModel::onToggleBookmark
                    val playChapter = screen.episodeViewModel::playChapter
                    val onChaptersClicked = screen.episodeViewModel::onChaptersClicked
                    val navigateToChapterDetails = screen::navigateToChapterDetails
                    val backgroundModifier = Modifier.fillMaxSize().background(Color.Black, RectangleShape)
                    val seekTo = screen.playerViewModel::seekTo
                    val searchInEpisodeScript = screen.episodeViewModel::searchInEpisodeScript
                    val nextMatch = screen.episodeViewModel::getNextMatchedWordIndexInScriptResult
                    val previousMatch = screen.episodeViewModel::getPreviousMatchedWordIndexInScriptResult
                    val details = episode.details
                    val trackOnTranscriptOpened = screen.episodeViewModel::trackOnTranscriptOpened
                    val handleOnBackPressed = screen::handleOnBackPressed
                    val onMediaTypeSelected = screen.episodeViewModel::onMediaTypeSelected
                    val onSeekFinished = screen.playerViewModel::onSeekFinished
                    // These helper lambdas are not remembered, so each recomposition builds new
                    // instances around the host and the relevant state.
                    val onChapterState = HostStateLambda(screen, chapterState as MutableState<*>, 3)
                    // Keyed on the showControls state object, so the setter is rebuilt only when a
                    // different state instance is passed.
                    val onShowControlsChange = remember(mediaTypeState) { StateSetterLambda(mediaTypeState, 22) }
                    // Remembered with no key: it is built on the first composition and kept for
                    // later ones, even if a different progressState is passed.
                    val onDismiss = remember { StateLambda(progressState, 6) }
                    val episodeAction = HostEpisodeLambda(screen, episode, 0)
                    val playerStateAction = HostStateAction(screen, lazyListState as MutableState<*>, 3)
                    val screenAction = HostLambda(screen, 2)
                    val episodeHostAction = HostEpisodeLambda(episode, screen)
                    // Rebuilt only when the episode changes; it wraps the state held in the
                    // titleState slot.
                    val episodeStateAction = remember(episode) {
                        EpisodeStateLambda(23, episode, episodeTitle as MutableState<*>)
                    }
                    val secondEpisodeAction = HostEpisodeLambda(screen, episode, 2)
                    val mediaType = episode.mediaType
                    // The episode is cast again here without the nullable marker, which holds
                    // because this code runs only after the null check above; host carries the
                    // control bar model.
                    a_2.o(
                        searchResults as FullPlayerUIModel,
                        host as PlayerControlBarUIModel,
                        expanded,
                        onTogglePlay,
                        onFastForward,
                        onRewind,
                        onSeek,
                        onSeekFinished,
                        onChapterState,
                        onToggleBookmark,
                        onShowControlsChange,
                        playChapter,
                        onChaptersClicked,
                        navigateToChapterDetails,
                        backgroundModifier,
                        onDismiss,
                        episodeAction,
                        playerStateAction,
                        seekTo,
                        searchInEpisodeScript,
                        nextMatch,
                        previousMatch,
                        screenAction,
                        details.script,
                        trackOnTranscriptOpened,
                        episodeHostAction,
                        episodeStateAction,
                        handleOnBackPressed,
                        mediaType,
                        onMediaTypeSelected,
                        scriptState,
                        secondEpisodeAction
                    )
                }
            }

            else -> {
                // These slot casts match the text-field constructor: searchResults holds the
                // colours, state the scroll state and host the focus requester.
                val colors = searchResults as TextFieldColors
                // The cursor is painted as a solid brush of the colours' cursorColor.
                val cursorBrush = SolidColor(colors.cursorColor)
                val fieldModifier = Modifier
                    .verticalScroll(state as ScrollState)
                    .fillMaxHeight(1f)
                    .focusRequester(host as FocusRequester)
                // The transformation is read from the state's current value during composition, so
                // storing a new one there changes the visual transformation on the next
                // recomposition.
                val transformation = mediaTypeState.value as TextTransformation
                val value = extra as TextFieldValue
                @Suppress("UNCHECKED_CAST")
                val onValueChange = transcriptState as (TextFieldValue) -> Unit
                // Rebuilt when either the current value or the change callback changes, so the
                // wrapper does not keep an older value.
                val onChange = remember(value, onValueChange) { ValueChangeLambda(value, onValueChange) }
                // Remembered without keys, so the layout callback keeps the line state it captured
                // on the first composition.
                val onTextLayout = remember {
                    IntStateLambda(progressState as MutableIntState, 3)
                }
                val placeholder = episodeTitle as String
                val interactionSource = lazyListState as MutableInteractionSource
                // The decoration box builds a DecorationLambda from the current value, interaction
                // source, colours and placeholder on each call and hands it the inner text field.
                BasicTextField(
                    value = value,
                    onValueChange = onChange,
                    modifier = fieldModifier,
                    textStyle = chapterState as TextStyle,
                    visualTransformation = transformation,
                    onTextLayout = onTextLayout,
                    cursorBrush = cursorBrush,
                    decorationBox = { innerTextField ->
                        DecorationLambda(value, interactionSource, colors, placeholder, 6)(innerTextField)
                    }
                )
            }
        }
    }
}
