/*
 * Implements many small one-argument callbacks in a single class. Each instance pairs a captured
 * object with a selector, and invoke branches on that selector, casting both the argument and the
 * captured value to the types that branch expects. Most branches are state reducers that take a UI
 * state and return a copy with a few fields replaced; others act on fragments, view models,
 * Compose list or draw scopes and return Unit. Branch 19 forwards to another LambdaDispatcher, so
 * instances can be chained. The argument and captured value must match the selector's types, or
 * the casts throw ClassCastException.
 */
package app.episode.flow

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.unit.dp
import app.actions2.ViewModelActionInvoker
import app.analytics.AnalyticsTracker
import app.article.PrinoLinWithArticles
import app.prinolin.PodcastDetailsUiState
import app.audiobook.details.AudioBookDetailsUiState
import app.audiobook.details.AudioBookDetailsViewModel
import app.auth.data.UserProfileStore
import app.auth.data.authFailed
import app.auth.data.store
import app.auth.ui.userProfileRepository
import app.auth.model.AuthType
import app.auth.ui.LoginBottomSheet
import app.auth.ui.NormeNoUiState
import app.auth.ui.NormeNoViewModel
import app.bookauthor.BookAuthorToAudioBookDetailsAction
import app.bookauthor.CallbackReference
import app.bookauthor.PlayBookSuspendLambda
import app.common.BaseViewModel
import kotlin.NoWhenBranchMatchedException as IllegalStateError
import app.ui.compose.ListItemLambda
import app.follow2.SearchInSubscribedPodcastsParams
import app.home.model.ChannelSectionUIModel
import app.home.model2.PrinoLin
import app.home.model2.PodcastWithEpisodes
import app.home.request.SubscriptionBase
import app.home.screen.HomeUiState
import app.home.sections2.HomeTab
import app.imagefullscreen.ActionUsersSuggestionsToUserIdentity
import app.imagefullscreen.ExploreUsersViewModel
import app.interests.ui.InterestsUIState
import app.interests.ui.InterestsViewModel
import app.lambda.ItemRenderer
import app.action.ListBuilderScope
import app.action.ListItemData
import app.telleto.EpisodeNavParam
import app.podcast.ui.ComposeUiUtils
import app.settings.ui.MainSettingsState
import app.settings.ui.StateReducer
import app.support2.EventPayload
import app.support2.SupportSoftInputCallback
import app.support2.SupportUiState
import app.feature.OptionBoxColors as ColorPalette
import h7.ContentSettings
import h7.EmptyState2
import app.events.UiEvent
import analytics2.AnalyticsEvent
import analytics2.EventSource
import announcement.DynamicAnnouncement
import search.SearchFilter
import com.telberia.podcast.modules.home.audio_book.presentation.bookauthor.BookAuthorFragment
import com.telberia.podcast.modules.home.settings.presentation.MainSettingsFragment
import com.telberia.podcast.modules.support.presentation.SupportFragment
import com.telberia.podcast.modules.timeline.explore.presentation.UsersSuggestionsFragment
import com.telberia.podcast.modules.user.profile.presentation.ChangeHandleFragment
import com.telberia.podcast.modules.user.profile.presentation.ChangeNameFragment

// Shared Function1 implementation; the selector picks which lambda body runs.
class LambdaDispatcher(val captured: Any?, val selector: Int) :
    Function1<Any, Any> {
    /**
     * Selectors 0 to 28 have their own branches, and any other value, negative ones included,
     * falls to the last branch; the return type is Any, so callers get a new state object, a Long
     * or Unit depending on the selector.
     */
    override fun invoke(p1: Any): Any {
        when (selector) {
            // Merges loaded podcast data into the current state: the image already in the state
            // wins when it is not null, so with a null state image the captured podcast's image is
            // kept; episodes always come from the captured value.
            0 -> { val polyCopy = (p1 as PodcastDetailsUIState); val bk = (captured as PodcastWithEpisodes);
                return polyCopy.copy(subscriptionAction = ContentSettings, podcast = bk.podcast
                    .copy(image = polyCopy.podcast?.image ?: bk.podcast.image
                    ), episodes = bk.episodes
                ) }
            1 -> {
                val supportFragment: SupportFragment = (captured as SupportFragment)
                // The window's soft input mode is read before the next line overwrites it, and
                // that earlier value is handed to SupportSoftInputCallback along with the
                // fragment.
                val collapsedMode = (supportFragment.requireActivity().window.attributes.softInputMode)
                supportFragment.requireActivity().window.setSoftInputMode(48)
                return SupportSoftInputCallback(supportFragment, collapsedMode)
            }
            2 -> {
                val suburb = (p1 as SupportUiState);
                val origin = (captured as EventPayload);
                // Only the selected form type changes; every other field of the support state is
                // carried over by copy.
                return suburb.copy(selectedFormType = origin)
            }
            3 -> {
                val localvar = (p1 as SupportUiState);
                // A fresh SupportUiState is built rather than copied, so every field entered on
                // the form is dropped; the previous selectedFormType survives only as the choice
                // of message.
                val cleared = SupportUiState(null, false, "", "", null, null, EventPayload.Problem, emptyList<Any>(), true, false, false)
                // String resource ids of the confirmation message per form type
                val messageRes = when (localvar.selectedFormType.ordinal) {
                    // Ordinals 0, 1 and 2 each map to one id; an ordinal of 3 or more throws
                    // NoWhenBranchMatchedException, imported here under the name
                    // IllegalStateError.
                    0 -> 2131952425
                    1 -> 2131952435
                    2 -> 2131952418
                    else -> throw IllegalStateError()
                }
                return cleared.copy(action = ContentSettings, successMessage = messageRes)
            }
            4 -> {
                val viewModelactionintrosepection: ViewModelActionInvoker = (captured as ViewModelActionInvoker);
                // Selectors 4 and 6 do the same thing: they call the captured invoker with no
                // argument and ignore p1.
                viewModelactionintrosepection.invoke();
                return Unit }
            5 -> {
                val s: ChangeHandleFragment = (captured as ChangeHandleFragment);
                // p1 is ignored; the fragment is passed to f_2.K and popBackStack is called on the
                // result, the same steps selector 7 takes with a different fragment.
                com.bumptech.glide.f_2.K(s).popBackStack();
                return Unit }
            6 -> {
                val change: ViewModelActionInvoker = (captured as ViewModelActionInvoker);
                change.invoke();
                return Unit
            }
            7 -> {
                val secSe: ChangeNameFragment = (captured as ChangeNameFragment);
                com.bumptech.glide.f_2.K(secSe).popBackStack();
                return Unit }
            // Flips the subscription flag of the captured podcast, not the one in the state, so a
            // captured value with isSubscribed true yields a state podcast with false, whatever
            // the state held before.
            8 -> { val pkgView: PodcastDetailsUiState = (p1 as PodcastDetailsUiState); val serie: PrinoLin = (captured as PrinoLin); return pkgView.copy(podcast = serie.copy(isSubscribed = !serie.isSubscribed), subscriptionAction = EmptyState2) }
            9 -> { val page: PodcastDetailsUiState = (p1 as PodcastDetailsUiState);
                val preparationMode: SearchFilter = (captured as SearchFilter);
                // hasMoreEpisodes is forced to true whatever its previous value, and the captured
                // filter is stored as the pending action.
                return page.copy(hasMoreEpisodes = true, pendingAction = preparationMode)
            }
            10 -> { val pagesCommon: PodcastDetailsUiState = (p1 as PodcastDetailsUiState);
                val collection: PrinoLinWithArticles = (captured as PrinoLinWithArticles);
                // The captured series and its articles replace podcast and episodes in one copy,
                // so both come from the same source.
                return pagesCommon.copy(podcast = collection.series, episodes = collection.articles, action = ContentSettings) }
            11 -> {
                val localvar = (p1 as HomeUiState);
                val localvarLess: HomeTab = (captured as HomeTab);
                // Switching tab also sets the fetch action and replaces the delegate action with a
                // new UiEvent holding a null first argument and Unit.
                return localvar.copy(selectedTab = localvarLess, fetchSectionsAction = EmptyState2, delegateAction = UiEvent(null, Unit))
            }
            12 -> {
                val contextInclude = (p1 as HomeUiState);
                val homeUISections2: DynamicAnnouncement = (captured as DynamicAnnouncement);
                // The announcement is wrapped in a UiEvent whose first argument is null; every
                // other field of the home state is kept.
                return contextInclude.copy(onShowAnnouncement = UiEvent(null, homeUISections2))
            }
            13 -> {
                val externals = p1 as LazyListScope;
                val value = captured as ChannelSectionUIModel;
                val channels = value.channels
                // Adds one lazy item per channel with a null key, so items are identified by
                // index; ListItemLambda fills the contentType slot and the ItemRenderer passed
                // through d0.a_2 fills the item content. An empty channel list adds nothing.
                externals.items(channels.size, null, ListItemLambda(12, channels) as (Int) -> Any?,
                    d0.a_2(-1091073711, ItemRenderer(0, channels), true) as @Composable LazyItemScope.(Int) -> Unit);
                return Unit }
            14 -> { val showMinimized = p1 as DrawScope;
                val soloRender = captured as DrawStyle;
                // The corner radius is 8 dp converted with the draw scope's density, so at density
                // 2.0 it becomes 16 px, used for both axes.
                val radius = with(showMinimized) { 8.dp.toPx() }
                // Covers the whole draw area; the captured DrawStyle decides whether the rectangle
                // is filled or outlined.
                showMinimized.drawRoundRect(color = ColorPalette.border, cornerRadius = CornerRadius(radius, radius), style = soloRender)
                return Unit }
            15 -> {
                val onRedirect = p1 as InterestsUIState;
                val callback = captured as InterestsViewModel;
                // The dismiss event carries a bound reference to this view model's onRedirect, so
                // the callback stays tied to that instance.
                return onRedirect.copy(dismissRedirection = UiEvent(callback::onRedirect, Unit), submitAction = ContentSettings)
            }
            16 -> { val currentState = (captured as AudioBookDetailsViewModel);
                // p1 is not used: the state comes from the captured view model's currentState, and
                // only uiEvent is replaced.
                return (currentState.currentState() as AudioBookDetailsUiState).copy(uiEvent = UiEvent(null, Unit)) }
            17 -> {
                val isRetry = p1 as String;
                val view: BookAuthorFragment = captured as BookAuthorFragment;
                // Navigation is requested first, then playback is launched on the fragment's view
                // model with a navigation parameter built from the same id and the media found for
                // it.
                ComposeUiUtils.navigateIfPresent(BookAuthorToAudioBookDetailsAction(isRetry), view);
                val view2 = view.viewModel();
                view2.launchTransform(PlayBookSuspendLambda(view2, EpisodeNavParam(isRetry, view2.findMedia(isRetry))));
                return Unit
            }
            18 -> {
                val condition = p1 as String
                val listener = captured as CallbackReference;
                listener.invoke(condition)
                return Unit
            }
            19 -> {
                val condition = p1 as String
                val listener = captured as LambdaDispatcher;
                // Selectors 18, 19 and 20 pass p1 on unchanged; here the target is another
                // LambdaDispatcher, so its own selector decides the next cast, and a mismatched
                // pairing fails there.
                listener.invoke(condition)
                return Unit
            }
            20 -> {
                val condition = p1 as Pair<*, *>
                val listener = captured as CallbackReference;
                listener.invoke(condition)
                return Unit
            }
            21 -> {
                val condition = p1 as SearchInSubscribedPodcastsParams
                // Returns a Long instead of a state: a request with resetPagination set gives 0,
                // any other request gives 300.
                return if (condition.resetPagination) 0L else 300L
            }
            22 -> {
                val standard = (p1 as ListBuilderScope)
                val pointer = (captured as ListItemData)
                // Places the captured item at offset 0, 0 inside the builder scope.
                standard.place(pointer, 0, 0)
                return Unit
            }
            23 -> {
                val content = captured as ContentDrawScope;
                // p1 is ignored; the captured content scope draws its own content and nothing is
                // added.
                content.drawContent();
                return Unit }
            24 -> { val touch: String = (p1 as String); val arrayary: UsersSuggestionsFragment = (captured as UsersSuggestionsFragment);
                // The analytics event is logged before navigation, and the id passed in p1 is used
                // only for the navigation action.
                val viewModel = arrayary.homeSharedListViewModel as ExploreUsersViewModel
                (viewModel.analytics.tracker as AnalyticsTracker).logEvent(AnalyticsEvent(eventName = "click_profile", eventSourcePosition = EventSource.CURRENT));
                ComposeUiUtils.navigateIfPresent(ActionUsersSuggestionsToUserIdentity(touch), arrayary);
                return Unit
            }
            25 -> {
                val settingsApp: MainSettingsFragment = (captured as MainSettingsFragment);
                // p1 is unused; requireContext throws IllegalStateException when the fragment is
                // not attached, so this must run while it is.
                androidx.appcompat.app.b_2.Q(androidx.appcompat.app.b_2.A(2131952417, 3), (settingsApp.requireContext()));
                return Unit
            }
            // Only the subscription plan changes; the rest of the settings state is copied.
            26 -> { val updateSubscription: MainSettingsState = (p1 as MainSettingsState);
                val remindMeLater: SubscriptionBase = (captured as SubscriptionBase);
                return updateSubscription.copy(
                    subscriptionPlan = remindMeLater) }
            27 -> {
                val onRateClick = captured as LoginBottomSheet;
                // Dismisses the captured sheet and ignores p1.
                onRateClick.dismiss();
                return Unit }
            28 -> {
                val btnVar = captured as NormeNoViewModel;
                (btnVar.userProfileRepository.store as UserProfileStore).authFailed.value = true;
                // The authFailed flag is written before this reducer is applied, and the update
                // goes through updateStateQuietly with StateReducer(15).
                btnVar.updateStateQuietly(StateReducer(15));
                return Unit
            }
            else -> {
                // Every selector not matched above, including those over 28 or below 0, ends here;
                // the local p1 and captured shadow the parameter and property with their cast
                // forms.
                val p1 = p1 as NormeNoUiState
                val captured = captured as AuthType
                return p1.copy(startedAuthType = captured)
            }
        }
    }
}
