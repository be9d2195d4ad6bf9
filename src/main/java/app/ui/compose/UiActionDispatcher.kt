/*
 * Replays one of twenty-eight stored composable calls. A constructor fixes an integer case and
 * fills four untyped slots. invoke casts the composer and the four slots to the types its case
 * expects, then calls one composable function or fragment method with them. Several typed
 * constructors store their arguments in a different slot order than they take them, and the
 * matching case undoes that order when it passes them on, so a constructor and its case must be
 * edited together. Types are checked only when invoke runs, never at construction, and every mask
 * parameter is ignored.
 */
package app.ui.compose

import app.ui.compose.AudioSettingComposables as ScreenComposables
import androidx.appcompat.app.RequestComposables
import app.ui.compose.InteractionSheets as SheetComposables
import app.ui.compose.RemoveMusicComposables as DialogComposables
import androidx.core.widget.WidgetComposables
import app.action.FunctionReferenceAdapter
import app.ui.compose.ActionBinding
import app.playback2.ActionReference
import app.prinolin.HomeActionFunction
import app.audiosettings.AudioSettingUIModel
import app.screens2.EmailUiState as EmailAuthState
import app.bookauthor.ClickActionHandler
import app.ui.compose.DraftComposables as DraftList
import app.common.BaseViewModel
import app.lambda.ItemContent
import app.ui.compose3.ComposeUiHelpers as ContentUiModel
import app.ui.details.FunctionDispatcher
import library.favorites.presentation.FavoritesListDetailsCallback
import app.home.model.CategorisedEpisodesSectionUIModel
import app.favorites.FavoritesPlaylistDetailsUIModel as DetailsListUiModel
import app.home.model.ListSectionUiModel
import app.home.model.MinimalUserUiModel
import app.home.model.PlaylistsSectionUIModel
import app.home.model.PodcastsSectionUIModel
import app.home.screen.ReceiverCallback
import app.home.sections2.HomeTab
import app.ui.compose.InteractionHandler
import app.interests.ui2.InterestsScreenUIModel
import app.library.ui.LibraryFragmentCallbacks
import app.ui.compose4.MoreOptionRequest
import app.prirara.RemoveMusicProgressViewModel
import app.playback2.PlayerFunctionAdapter
import app.ui.compose.StateHolder
import app.playlist2.ActionDispatcher
import app.home.model.PodcastItemUIModel as PodcastUiModel
import app.podcast.ui2.EpisodeUIModel
import app.bookmarks.ActionFunction
import ui.model.ChangeHandleUIModel
import state.ChangeNameUiModel as ChangeNameUIModel
import app.ui.compose.SelectionState
import app.settings.ui.SettingsClickAction
import app.timeline2.CommentInteractionsViewModel
import app.timeline2.FragmentCallbackAdapter
import normeno.home.HomeActionSupplier
import app.ui.compose.TitledTextComposables as TextComposables
import androidx.compose.ui.Modifier
import app.ui.compose4.UiModifier

import androidx.compose.runtime.Composer
import app.ui.compose.HomeSectionScreens as ComposeScreensKt
import app.ui4.PodcastComposables
import app.ui4.UiUtils
import app.bridge.UsernameUIState as ScrollModel
import app.users.UsersListingsUIModel
import app.actions2.ViewModelActionInvoker
import com.bumptech.glide.EpisodeComposables
import com.bumptech.glide.SectionComposables
import com.telberia.podcast.modules.home.presentation.HomeFragment
import com.telberia.podcast.modules.home.playlist.presentation.PlaylistDetailsFragment
import com.telberia.podcast.modules.library.favorites.presentation.FavoritesListDetailsFragment
import com.telberia.podcast.modules.user.authentication.otp_authentication.email.presentation.EmailFragment
import com.telberia.podcast.modules.user.authentication.otp_authentication.username.presentation.UsernameFragment
import com.telberia.podcast.modules.user.profile.presentation.ChangeHandleFragment
import com.telberia.podcast.modules.user.profile.presentation.ChangeNameFragment
import com.telberia.podcast.modules.user.profile.presentation.LanguagesSelectionFragment

/**
 * Composable callback that replays one of several captured composable calls;
 * [caseId] selects which call [invoke] performs with the captured values.
 */
class UiActionDispatcher private constructor(
    val caseId: Int,
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
) : Function2<Any?, Any?, Unit> {

    /**
     * Always selects case 10. Slots are filled as primaryAction, trailingAction, onItemClicked,
     * and case 10 reads them back as captured1, captured3, captured2. The composable therefore
     * receives primaryAction, onItemClicked, trailingAction, the same order as these parameters.
     */
    constructor(
        uiModel: CategorisedEpisodesSectionUIModel,
        primaryAction: Function1<*, *>,
        onItemClicked: Function1<*, *>,
        trailingAction: Function1<*, *>,
        mask: Int,
    ) : this(10, uiModel, primaryAction, trailingAction, onItemClicked)

    /**
     * The caller supplies caseId, and secondAction, extra and firstAction go into slots 1, 2 and
     * 3. No branch casts captured0 to ListSectionUiModel itself, so the chosen case must accept
     * this model under its own cast. With case 12 or 13, which pass captured3 before captured1,
     * firstAction would reach the composable ahead of secondAction.
     */
    constructor(
        uiModel: ListSectionUiModel,
        firstAction: Function1<*, *>,
        secondAction: Function1<*, *>,
        extra: Any?,
        mask: Int,
        caseId: Int,
    ) : this(caseId, uiModel, secondAction, extra, firstAction)

    /**
     * Always selects case 17. onAction is stored last, but case 17 passes captured3 first, so
     * AudioSettingItem receives onAction, firstCallback, secondCallback in parameter order.
     */
    internal constructor(
        uiModel: AudioSettingUIModel,
        onAction: Function1<*, *>,
        firstCallback: Function0<*>,
        secondCallback: Function0<*>,
        mask: Int,
    ) : this(17, uiModel, firstCallback, secondCallback, onAction)

    /**
     * Always selects case 16. secondHandler sits in slot 2 and firstHandler in slot 3; case 16
     * passes captured3 before captured2, which restores the order onAction, firstHandler,
     * secondHandler.
     */
    constructor(
        uiModel: UsersListingsUIModel,
        onAction: Function0<*>,
        firstHandler: Function1<*, *>,
        secondHandler: Function1<*, *>,
        mask: Int,
    ) : this(16, uiModel, onAction, secondHandler, firstHandler)

    /**
     * Copies the four values into the slots unchanged, with no reordering. This and the
     * ListSectionUiModel constructor are the only ones taking caseId. Every case without a
     * fixed-id constructor (0, 2 to 9, 12 to 15, 18 to 22 and 24 to 26) is built here or there,
     * and the caller must place values in the slot order that case casts.
     */
    constructor(
        value0: Any?,
        value1: Any?,
        value2: Any?,
        value3: Any?,
        mask: Int,
        caseId: Int,
    ) : this(caseId, value0, value1, value2, value3)

    /**
     * Always selects case 11. Arguments are stored as onMoreClicked, trailingAction,
     * onItemClicked; case 11 passes captured3, captured1, captured2, so EpisodeItem gets
     * onItemClicked, onMoreClicked, trailingAction.
     */
    constructor(
        uiModel: EpisodeUIModel,
        onItemClicked: Function1<*, *>,
        onMoreClicked: Function0<*>,
        trailingAction: Function1<*, *>,
        mask: Int,
    ) : this(11, uiModel, onMoreClicked, trailingAction, onItemClicked)

    /**
     * Always selects case 23 and keeps the parameter order in slots 0 to 3, which case 23 reads
     * back in the same order.
     */
    constructor(
        viewModel: CommentInteractionsViewModel,
        text: String,
        onAction: Function1<*, *>,
        onDismiss: Function0<*>,
        mask: Int,
    ) : this(23, viewModel, text, onAction, onDismiss)

    /**
     * Always selects case 1. actionReference is stored in slot 2 and onPodcastClicked in slot 3;
     * case 1 swaps them back, so PodcastItem gets onPodcastClicked before actionReference.
     */
    constructor(
        uiModel: PodcastUiModel,
        detailsHolder: PlaylistDetailsHolder,
        onPodcastClicked: Function1<*, *>,
        actionReference: ActionReference,
        mask: Int,
    ) : this(1, uiModel, detailsHolder, actionReference, onPodcastClicked)

    /**
     * composer must be a Composer, and each branch passes its own fixed changedFlags constant.
     * Casts to generic types such as Function1<*, *> or List<*> check only the raw type, so a
     * lambda or list with the wrong type arguments is not caught by the cast.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        // Each branch repeats the composer cast and then casts its own slots. A slot holding the
        // wrong type, or null where a non-null type is expected, makes invoke throw here rather
        // than when the dispatcher was built.
        when (caseId) {
            0 -> {
                val currentComposer: Composer = composer as Composer
                val callbacks = captured0 as FragmentCallbackAdapter
                val libraryCallbacks = captured1 as LibraryFragmentCallbacks
                val scrollCallbacks = captured2 as FragmentCallbackAdapter
                val onScrollDirectionChanged = captured3 as Function1<*, *>
                // Slots 0 and 2 are both cast to FragmentCallbackAdapter, so values swapped
                // between them pass the casts and reach LibraryContent in each other's positions.
                PodcastComposables.LibraryContent(callbacks, libraryCallbacks, scrollCallbacks, onScrollDirectionChanged, currentComposer, V.d_2.V(1))
            }
            1 -> {
                val currentComposer: Composer = composer as Composer
                val uiModel = captured0 as PodcastUiModel
                val detailsHolder = captured1 as PlaylistDetailsHolder
                val onPodcastClicked = captured3 as Function1<*, *>
                // Passes captured3 before captured2, undoing the swap made by the PodcastUiModel
                // constructor.
                PodcastComposables.PodcastItem(uiModel, detailsHolder, onPodcastClicked, captured2 as ActionReference, currentComposer, V.d_2.V(1))
            }
            2 -> {
                val currentComposer: Composer = composer as Composer
                val fragment = captured0 as UsernameFragment
                // The fragment in slot 0 is the receiver of this call, and the other three slots
                // are passed in their stored order.
                fragment.Content(captured1 as ScrollModel, captured2 as ActionReference, captured3 as PlaylistDetailsHolder, currentComposer, V.d_2.V(4097))
            }
            3 -> {
                val currentComposer: Composer = composer as Composer
                UiUtils.TitledList(captured0 as String, captured1 as List<*>, captured2 as ActionDispatcher, captured3 as BaseViewModel<*>, currentComposer, V.d_2.V(65))
            }
            4 -> {
                val currentComposer: Composer = composer as Composer
                val fragment = captured0 as PlaylistDetailsFragment
                val details = captured1 as app.home.model.PlaylistUIModel
                val onDismiss = captured2 as Function0<*>
                val moreOptionShowRequest = captured3 as MoreOptionRequest
                // Slot 2 is the dismiss callback and slot 3 the more-options request; both go to
                // the fragment's sheet method in slot order, after the playlist model.
                fragment.OutputOptionsSheet(details, onDismiss, moreOptionShowRequest, currentComposer, V.d_2.V(4145))
            }
            5 -> {
                val currentComposer: Composer = composer as Composer
                val items = captured0 as ArrayList<*>
                val binding = captured2 as ActionBinding
                val dispatcher = captured3 as FunctionDispatcher
                // The cast demands an ArrayList, so a List that is not an ArrayList fails here.
                // Slot 1 holds the UiModifier and is passed second.
                DraftList.DraftItems(items, captured1 as UiModifier, binding, dispatcher, currentComposer, V.d_2.V(9))
            }
            6 -> {
                val currentComposer: Composer = composer as Composer
                val fragment = captured0 as ChangeHandleFragment
                fragment.Content(captured1 as HomeActionFunction, captured2 as ViewModelActionInvoker, captured3 as ChangeHandleUIModel, currentComposer, V.d_2.V(4097))
            }
            7 -> {
                val currentComposer: Composer = composer as Composer
                val fragment = captured0 as ChangeNameFragment
                fragment.RenderContent(captured1 as fields.ItemFlow, captured2 as actions.ActionInvoker, captured3 as ChangeNameUIModel, currentComposer, V.d_2.V(4097))
            }
            8 -> {
                val currentComposer: Composer = composer as Composer
                val fragment = captured0 as LanguagesSelectionFragment
                val language = captured1 as String
                val onArabicLanguageSelected = captured2 as Bd.a_2<Unit>
                val onEnglishLanguageSelected = captured3 as Bd.a_2<Unit>
                // Both language callbacks share one type, so values swapped between slots 2 and 3
                // would pass the casts and each handler would land in the other's position.
                fragment.RenderContent(language, onArabicLanguageSelected, onEnglishLanguageSelected, currentComposer, V.d_2.V(1))
            }
            9 -> {
                val currentComposer: Composer = composer as Composer
                val fragment = captured0 as HomeFragment
                val sections = captured1 as List<*>
                val receiverCallback = captured3 as ReceiverCallback
                // Slot order is kept: the sections list, then the tab from slot 2, then the
                // receiver callback from slot 3.
                fragment.HomeContent(sections, captured2 as HomeTab, receiverCallback, currentComposer, V.d_2.V(4105))
            }
            10 -> {
                val currentComposer: Composer = composer as Composer
                val uiModel = captured0 as CategorisedEpisodesSectionUIModel
                val primaryAction = captured1 as Function1<*, *>
                val onItemClicked = captured3 as Function1<*, *>
                // Reads slots as 1, 3, 2, matching the ordering of the
                // CategorisedEpisodesSectionUIModel constructor. For example, that constructor's
                // trailingAction lands in slot 2 and comes out last.
                ComposeScreensKt.CategorisedEpisodesSection(uiModel, primaryAction, onItemClicked, captured2 as Function1<*, *>, currentComposer, V.d_2.V(1))
            }
            11 -> {
                val currentComposer: Composer = composer as Composer
                val uiModel = captured0 as EpisodeUIModel
                val onItemClicked = captured3 as Function1<*, *>
                val onMoreClicked = captured1 as Function0<*>
                // Reads slots as 3, 1, 2, undoing the ordering of the EpisodeUIModel constructor.
                EpisodeComposables.EpisodeItem(uiModel, onItemClicked, onMoreClicked, captured2 as Function1<*, *>, currentComposer, V.d_2.V(1))
            }
            12 -> {
                val currentComposer: Composer = composer as Composer
                val section = captured0 as PodcastsSectionUIModel
                val onItemClicked = captured1 as Function1<*, *>
                val trailingAction = captured2 as Function1<*, *>
                // Passes slot 3 first among the callbacks, then slots 1 and 2. All three are cast
                // to Function1<*, *>, so a callback stored in the wrong slot is not caught by the
                // casts.
                SectionComposables.PodcastsSection(section, captured3 as Function1<*, *>, onItemClicked, trailingAction, currentComposer, V.d_2.V(1))
            }
            13 -> {
                val currentComposer: Composer = composer as Composer
                val uiModel = captured0 as PlaylistsSectionUIModel
                val onItemClicked = captured1 as Function1<*, *>
                // As in case 12, captured3 is passed before captured1; captured2 must be a
                // Modifier and goes last.
                UiUtils.PlaylistsSection(uiModel, captured3 as Function1<*, *>, onItemClicked, captured2 as Modifier, currentComposer, V.d_2.V(49))
            }
            14 -> {
                val currentComposer: Composer = composer as Composer
                val uiModel = captured0 as InterestsScreenUIModel
                val selection = captured1 as SelectionState
                val onSkipClicked = captured2 as Function0<*>
                ComposeScreensKt.InterestsScreen(uiModel, selection, onSkipClicked, captured3 as ReceiverCallback, currentComposer, V.d_2.V(385))
            }
            15 -> {
                val currentComposer: Composer = composer as Composer
                val action = captured0 as SettingsClickAction
                val handler = captured1 as ClickActionHandler
                val onAudioSettingClicked = captured2 as Function0<*>
                // Slots 1 and 3 are both cast to ClickActionHandler, so the casts cannot tell them
                // apart.
                ScreenComposables.SettingsItem(action, handler, onAudioSettingClicked, captured3 as ClickActionHandler, currentComposer, V.d_2.V(1))
            }
            16 -> {
                val currentComposer: Composer = composer as Composer
                // Reads slot 3 before slot 2, which pairs with the UsersListingsUIModel
                // constructor storing firstHandler in slot 3.
                WidgetComposables.UsersListings(captured0 as UsersListingsUIModel, captured1 as Function0<*>, captured3 as Function1<*, *>, captured2 as Function1<*, *>, currentComposer, V.d_2.V(1))
            }
            17 -> {
                val currentComposer: Composer = composer as Composer
                val uiModel = captured0 as AudioSettingUIModel
                // Slot 3 is passed first, matching the AudioSettingUIModel constructor that stores
                // onAction there.
                ScreenComposables.AudioSettingItem(uiModel, captured3 as Function1<*, *>, captured1 as Function0<*>, captured2 as Function0<*>, currentComposer, V.d_2.V(9))
            }
            18 -> {
                val currentComposer: Composer = composer as Composer
                // All four slots pass through in order. This case has no dedicated constructor, so
                // whatever builds it must store the ContentUiModel, ClickActionHandler,
                // ActionFunction and FunctionReferenceAdapter in slots 0 to 3.
                WidgetComposables.ContentScreen(captured0 as ContentUiModel, captured1 as ClickActionHandler, captured2 as ActionFunction, captured3 as FunctionReferenceAdapter, currentComposer, V.d_2.V(1))
            }
            19 -> {
                val currentComposer: Composer = composer as Composer
                val fragment = captured0 as FavoritesListDetailsFragment
                val callback = captured2 as FavoritesListDetailsCallback
                val actionFunction = captured3 as ActionFunction
                // The fragment is the receiver. Slot 1 supplies the details model ahead of the
                // callback from slot 2 and the ActionFunction from slot 3.
                fragment.DetailsContent(captured1 as DetailsListUiModel, callback, actionFunction, currentComposer, V.d_2.V(4097))
            }
            20 -> {
                val currentComposer: Composer = composer as Composer
                val onDoneClicked = captured0 as Function0<*>
                val viewModel = captured1 as RemoveMusicProgressViewModel
                val onDismiss = captured2 as Function0<*>
                val episodeId = captured3 as String
                // Slot 0 holds the done callback rather than a model, and slot 2 holds another
                // Function0, so the casts cannot tell slots 0 and 2 apart. The episode id String
                // comes last.
                DialogComposables.RemoveMusicDialog(onDoneClicked, viewModel, onDismiss, episodeId, currentComposer, V.d_2.V(65))
            }
            21 -> {
                val currentComposer: Composer = composer as Composer
                val title = captured0 as String
                val content = captured2 as ItemContent
                val actionFunction = captured3 as ActionFunction
                // Slot 1 must be a Compose Modifier, unlike case 5, which casts its modifier slot
                // to UiModifier.
                WidgetComposables.ContentItem(title, captured1 as Modifier, content, actionFunction, currentComposer, V.d_2.V(1))
            }
            22 -> {
                val currentComposer: Composer = composer as Composer
                // Slots 1 and 2 share the PlayerFunctionAdapter type and are passed in slot order,
                // so only their placement keeps them apart.
                SheetComposables.ItemsSheet(captured0 as List<*>, captured1 as PlayerFunctionAdapter, captured2 as PlayerFunctionAdapter, captured3 as InteractionHandler, currentComposer, V.d_2.V(9))
            }
            23 -> {
                val currentComposer: Composer = composer as Composer
                val viewModel = captured0 as CommentInteractionsViewModel
                val text = captured1 as String
                val onAction = captured2 as Function1<*, *>
                val onDismiss = captured3 as Function0<*>
                // Reads the slots in the order the CommentInteractionsViewModel constructor stored
                // them.
                SheetComposables.CommentSheet(viewModel, text, onAction, onDismiss, currentComposer, V.d_2.V(3081))
            }
            24 -> {
                val currentComposer: Composer = composer as Composer
                // Three slots share PlayerFunctionAdapter, and slot 0 must be an ArrayList, as in
                // case 5.
                RequestComposables.RequestList(captured0 as ArrayList<*>, captured1 as PlayerFunctionAdapter, captured2 as PlayerFunctionAdapter, captured3 as PlayerFunctionAdapter, currentComposer, V.d_2.V(9))
            }
            25 -> {
                val currentComposer: Composer = composer as Composer
                val request = captured0 as MinimalUserUiModel
                // Same three-adapter shape as case 24, with a single MinimalUserUiModel in slot 0
                // instead of the list.
                RequestComposables.RequestItem(request, captured1 as PlayerFunctionAdapter, captured2 as PlayerFunctionAdapter, captured3 as PlayerFunctionAdapter, currentComposer, V.d_2.V(1))
            }
            26 -> {
                val currentComposer: Composer = composer as Composer
                val stateHolder = captured1 as StateHolder
                val supplier = captured2 as HomeActionSupplier
                // Slots 0 and 3 are both String, so their order is kept only by where they were
                // stored, not by the casts.
                TextComposables.TitledContent(captured0 as String, stateHolder, supplier, captured3 as String, currentComposer, V.d_2.V(1))
            }
            else -> {
                // Taken for every caseId outside 0 to 26, including negatives and 27 or above. A
                // wrong id therefore fails on the EmailFragment cast unless slot 0 happens to hold
                // one.
                val currentComposer: Composer = composer as Composer
                val fragment = captured0 as EmailFragment
                fragment.Content(captured1 as EmailAuthState, captured2 as StateHolder, captured3 as FragmentCallbackAdapter, currentComposer, V.d_2.V(4097))
            }
        }
    }
}
