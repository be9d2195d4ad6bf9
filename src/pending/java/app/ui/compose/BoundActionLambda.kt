/*
 * Holds up to five captured values and a kind, and when invoked with a Composer calls one of eight
 * composables with those values cast back to that composable's parameter types. The private
 * constructor stores the fields as given. The first public constructor drops its extra Int, and
 * the second always sets kind to 5, the EpisodeRow path. invoke ignores its second argument and
 * always returns Unit, so the object can be passed wherever a two-argument function taking the
 * Composer first is expected. The file-wide suppression lets the code reference members the
 * compiler would otherwise reject as not visible, such as updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.functions.AnyFunction
import app.functions.ZeroArgFunction
import app.playback2.ActionReference
import app.playback2.PlayerFunctionAdapter
import com.telberia.podcast.modules.user.authentication.multi_auth.phone.presentation.PhoneAuthenticationFragment
import java.io.Serializable

// Re-runs one of several composables with its captured arguments; kind selects which.
class BoundActionLambda private constructor(
    val receiver: Any?,
    val first: Any?,
    val second: AnyFunction?,
    val third: Serializable?,
    val fourth: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    // The Int before kind is not read.
    constructor(
        receiver: Any?,
        first: Any?,
        second: AnyFunction?,
        third: FunctionReferenceAdapter?,
        fourth: AnyFunction?,
        unused: Int,
        kind: Int,
    ) : this(receiver, first, second, third, fourth, kind)

    // Always kind 5; the trailing Int is not read.
    constructor(
        receiver: AddNameCommentsDialogUIModel?,
        first: ContentFunction?,
        second: ZeroArgFunction?,
        third: String?,
        fourth: Modifier?,
        unused: Int,
    ) : this(
        receiver,
        first as FunctionReferenceAdapter?,
        second as FunctionReferenceAdapter?,
        third,
        fourth,
        5,
    )

    /**
     * Kind and fields must be built as a matching pair. Each branch casts the five fields to its
     * target's parameter types, so a kind stored with fields of other types fails with
     * ClassCastException when invoked, not when constructed.
     */
    @Suppress("ComplexMethod")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only the Composer in p1 comes from the caller. Every other argument is the captured
        // field for that position, and changed is rebuilt with updateChangedFlags from a constant
        // fixed for each branch.
        when (kind) {
            // Kinds 0 and 2 both read second as WeightedValue but bind it to different parameters:
            // seriesFavoriteState here, and getExpandedModifier for the playlist screen.
            0 -> ComposeScreensKt.PodcastScreen(
                viewModel = receiver as LibraryPrinoLinViewModel,
                uiComponents = first as OblaViaComponents,
                seriesFavoriteState = second as WeightedValue,
                getExpandedModifier = third as LibraryFragmentCallbacks,
                onScrollDirectionChanged = fourth as ContentFunction,
                composer = p1 as Composer,
                changed = updateChangedFlags(1),
            )
            // Kind 1 matches kind 0's layout, except that second is a FragmentCallbackAdapter and
            // third feeds pageLabel.
            1 -> AudioBooksScreensKt.AudioBooksScreen(
                viewModel = receiver as LibraryAudioBooksViewModel,
                uiComponents = first as OblaViaComponents,
                getExpandedModifier = second as FragmentCallbackAdapter,
                pageLabel = third as LibraryFragmentCallbacks,
                onScrollDirectionChanged = fourth as ContentFunction,
                composer = p1 as Composer,
                changed = updateChangedFlags(1),
            )
            2 -> PlaylistScreensKt.PlaylistScreen(
                viewModel = receiver as SubscribedPlaylistsViewModel,
                uiComponents = first as OblaViaComponents,
                getExpandedModifier = second as WeightedValue,
                pageLabel = third as LibraryFragmentCallbacks,
                onScrollDirectionChanged = fourth as ContentFunction,
                composer = p1 as Composer,
                changed = updateChangedFlags(1),
            )
            // Kind 3 passes arguments by position, so their order must follow the parameter order
            // of SuggestionsContent; first and fourth are both cast to SuggestionHandler.
            3 -> SuggestionsScreensKt.SuggestionsContent(
                receiver as RecommendedPlaylistsUIModel,
                first as SuggestionHandler,
                second as SuggestionsConfig,
                third as SuggestionListener,
                fourth as SuggestionHandler,
                p1 as Composer,
                updateChangedFlags(9),
            )
            // Kind 4 calls a member of the fragment held in receiver rather than a top-level
            // function, so receiver must be that fragment instance.
            4 -> (receiver as PhoneAuthenticationFragment).renderScreen(
                state = first as PhoneAuthState,
                styledText = second as ActionReference,
                description = third as PlayerFunctionAdapter,
                submitted = fourth as PlayerFunctionAdapter,
                composer = p1 as Composer,
                changed = updateChangedFlags(32769),
            )
            // The second public constructor produces kind 5. Its casts to String and Modifier are
            // non-nullable, so a null stored in third or fourth fails here even though that
            // constructor accepts nulls.
            5 -> ComposeWidgetsKt.EpisodeRow(
                viewModel = receiver as AddNameCommentsDialogUIModel,
                formatDescription = first as ContentFunction,
                performSave = second as ZeroArgFunction,
                title = third as String,
                status = fourth as Modifier,
                composer = p1 as Composer,
                changed = updateChangedFlags(1),
            )
            // Kind 6 requires receiver to be an ArrayList; the cast does not check the element
            // type.
            6 -> AudioBookListsKt.AudioBookList(
                audioBooks = receiver as ArrayList<*>,
                libraryPageUiItems = first as RequestCallback,
                setMediaSnapshot2 = second as RequestCallback,
                resolver = third as RequestCallback,
                onSeeAllRequests = fourth as ZeroArgFunction,
                composer = p1 as Composer,
                changed = updateChangedFlags(9),
            )
            else -> ComposeWidgetsKt.SubmitBar(
                viewModel = receiver as RecommendedShowsUIModel,
                submitButtonLabel = first as String,
                isParentSelected = second as FragmentCallbackAdapter,
                getSelectedRawById = third as ActionReference,
                backRunnable = fourth as ActionReference,
                composer = p1 as Composer,
                changed = updateChangedFlags(9),
            )
        }
        // Any kind other than 0 through 6 reaches the SubmitBar branch. No branch's result is
        // used, so every kind returns Unit.
        return Unit
    }
}
