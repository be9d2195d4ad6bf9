/*
 * Builds the bookmarks screen's Compose content as a two-case function object whose body is picked
 * by caseIndex. Case 0 draws ErrorIcon with a reference to the fragment's navigateBack. Every
 * other case does the full screen. It collects the view model's shared state and maps it to a
 * BookmarksUiModel remembered per state. It then forwards one-shot redirect, message and delegate
 * events, and passes the model to optionalHeader together with a case-0 instance of this same
 * class. Remembered slots rely on the startReplaceGroup/endReplaceGroup calls staying balanced and
 * in the same order on every call.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.bookmarks

import androidx.fragment.app.D0
import app.bookmarks2.BookmarksUiModel
import app.bridge.ScreenContentLambda
import app.playback2.ActionReference as FunctionReferenceCallback
import app.errors.HashCombiner
import app.feature.PlayerUtils
import app.main.ActionLambda
import app.bookmarks.Bookmark as EpisodeDto
import h7.ContentSettings as ContentResult
import h7.ContentState
import h7.EmptyState as EmptyResult
import h7.EmptyState2 as EmptyState
import h7.ErrorMessageState
import app.bookmarks.ErrorIcon
import app.ui.compose.ViewStateSetter
import app.ui.compose3.ComposeUiHelpers
import com.telberia.podcast.modules.library.saves.presentation.BookmarksFragment
import androidx.compose.runtime.Composer
import composition.ComposeDefaults
import composition.LambdaCache
import composition.MutableValue
import composition.StateFactory
import composition.StateMarker

/**
 * caseIndex is fixed at construction; 0 selects the back icon and any other value the whole
 * screen, which itself builds a case-0 instance for the header slot.
 */
class BookmarksScreenLambda(
    val fragment: BookmarksFragment,
    val caseIndex: Int
) : Function2<Any?, Any?, Unit> {

    override operator fun invoke(composerArg: Any?, changed: Any?) {
        // invoke is called with a Composer and the changed bitmask as Any?, so a wrong argument
        // type fails here with ClassCastException.
        val composer = composerArg as Composer
        when (caseIndex) {
            0 -> {
                // Skip when nothing changed and the composer allows it.
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The method reference is bound to the fragment, so a click on the icon calls
                    // the fragment's navigateBack with no arguments.
                    ErrorIcon(
                        FragmentMethodReference(
                            0,
                            fragment,
                            BookmarksFragment::class.java,
                            "navigateBack",
                            "navigateBack()V",
                            0,
                            0
                        ),
                        composer,
                        0
                    )
                }
            }

            else -> {
                // Same skip rule as case 0: when the composer skips, no state is read and none of
                // the slots below are touched.
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reading .value of this lifecycle-aware state below ties recomposition to new
                    // view states from the view model's shared state.
                    val viewStateState = ComposeUiHelpers.rememberLifecycleState(
                        (fragment.viewModel.value as BookmarksViewModel).sharedState(),
                        composer
                    )

                    // The mapped UI model is keyed on the view state itself. Two equal states
                    // reuse the model built earlier.
                    val stateKey = viewStateState.value as BookmarksViewState
                    // This group wraps both remembered slots, the UI model and the action state,
                    // so their positions stay fixed across recompositions.
                    composer.startReplaceGroup(832683972)
                    val stateChanged = composer.changed(stateKey)
                    var mappedUiState = composer.rememberedValue()
                    val empty = ComposeDefaults.empty
                    // The model is rebuilt when composer.changed reports a different key than last
                    // time, or on first composition when the slot still holds the empty sentinel.
                    if (stateChanged || mappedUiState === empty) {
                        val viewState = viewStateState.value as BookmarksViewState

                        // Each bookmark becomes an episode item; only the one whose id equals
                        // activeEpisodeId is active, and it counts as playing only when
                        // isEpisodePlaying is also true. Example: active id "b", playing true,
                        // bookmarks a and b give a as (false, false) and b as (true, true).
                        val items = (viewState.bookmarks as Iterable<EpisodeDto>).mapTo(ArrayList<Any?>()) { episode ->
                            val isActiveEpisode = viewState.activeEpisodeId == episode.id

                            PlayerUtils.toEpisodeItem(
                                episode,
                                isActiveEpisode && viewState.isEpisodePlaying,
                                isActiveEpisode
                            )
                        }
                        val effect = viewState.bookmarksEffect
                        // EmptyResult maps to EmptyState and ContentResult to ContentState;
                        // anything else, null included since is checks fail on null, becomes an
                        // ErrorMessageState built from messageFor(effect).
                        val status = when (effect) {
                            is EmptyResult -> {
                                EmptyState
                            }

                            is ContentResult -> {
                                ContentState
                            }

                            else -> {
                                ErrorMessageState(HashCombiner.messageFor(effect))
                            }
                        }
                        mappedUiState = BookmarksUiModel(items, status)
                        // Storing the model in the slot lets a later composition with an equal
                        // view state reuse it without remapping the bookmark list.
                        composer.updateRememberedValue(mappedUiState)
                    }
                    val uiModel = mappedUiState as BookmarksUiModel

                    // If the value returned here is the empty sentinel, a MutableValue holding
                    // null with the default policy is created and remembered, so the same instance
                    // survives recompositions.
                    var pendingActionState = D0.h(832688789, composer, false)
                    if (pendingActionState === empty) {
                        pendingActionState = StateFactory.mutableValueOf(null, StateMarker.defaultPolicy)
                        composer.updateRememberedValue(pendingActionState)
                    }
                    val actionState = pendingActionState as MutableValue
                    // After the group closes, a non-null redirectToDetails is consumed with
                    // ActionLambda case 16 on the fragment and a non-null actionMessage with a
                    // reference to the fragment's showMessage taking an Int.
                    composer.endReplaceGroup()

                    (viewStateState.value as BookmarksViewState).redirectToDetails
                        ?.consume(ActionLambda(fragment, 16))
                    (viewStateState.value as BookmarksViewState).actionMessage
                        ?.consume(
                            FunctionReferenceCallback(
                                1,
                                fragment,
                                BookmarksFragment::class.java,
                                "showMessage",
                                "showMessage(I)V",
                                0,
                                28
                            )
                        )

                    val delegateAction = (viewStateState.value as BookmarksViewState).delegateAction
                    composer.startReplaceGroup(832697336)
                    // The inner group exists only while delegateAction is non-null; the outer
                    // group keeps the slots that follow stable whether or not it runs.
                    if (delegateAction != null) {
                        composer.startReplaceGroup(832697584)
                        var handler = composer.rememberedValue()
                        if (handler === empty) {
                            // The ViewStateSetter bound to actionState is created once and reused,
                            // so consume always receives the same handler instance.
                            handler = ViewStateSetter(actionState, 11)
                            composer.updateRememberedValue(handler)
                        }
                        composer.endReplaceGroup()
                        delegateAction.consume(handler as (Any?) -> Unit)
                    }
                    composer.endReplaceGroup()

                    // The header gets null as its first argument, the case-0 back-icon lambda and
                    // a ScreenContentLambda built from the current uiModel, each held under its
                    // own LambdaCache key.
                    ComposeUiHelpers.optionalHeader(
                        null,
                        LambdaCache.remember(-1679312778, BookmarksScreenLambda(fragment, 0), composer),
                        LambdaCache.remember(1956588437, ScreenContentLambda(3, fragment, uiModel), composer),
                        composer,
                        3456,
                        3
                    )
                }
            }
        }
    }
}
