/*
 * Runs one of many click or retry actions against a receiver object, with the action chosen by an
 * integer kind fixed at construction. The receiver's type depends on the kind, and each branch
 * casts it to the type it expects. A kind paired with the wrong receiver therefore fails with a
 * ClassCastException when invoked. Most branches forward to a single method, navigation call or
 * dialog. The longer branches (1, 23 and 24) update state first, then launch a flow whose job
 * lives in a coroutine scope. Any kind outside 0 to 28 falls to the last branch.
 */
package app.bookauthor

import Md.E_2
import Pd.F_2
import Pd.H0_2
import Pd.J_2
import Pd.f0_2
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.bookauthor.UserContinuation
import app.action.ChannelViewModel
import app.bookauthor.AppLifecycleHandler
import app.audiobook.LoadNextPageContinuation as AuthorPageFetch
import app.bookauthor.AuthScreen
import app.bookauthor.BookAuthorViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import app.bookauthor.FeatureSettingsDataSource
import app.rating.data.FlowMapAction as MappedFlow
import app.main.CombinedStateHandler
import app.bookauthor.ClickStateHolder
import app.home.bundle.PriraRaFlow
import app.home.bundle.MusicSetting
import app.home.bundle.PreferencesFlow
import app.home.request.AvailabilityState as AudioFeature
import app.main.AppLogger
import app.playlist2.SuspendHandler
import app.navigation.navigate
import pagination.PaginationMetadata as PageInfo
import app.player3.SkipSilenceFlowFunction
import app.player3.ContentState as SkipSilenceOption
import app.premium2.AllFeaturesFragment as PremiumFeaturesDialogFragment
import app.interests.ui.StateUpdater as StateTransform
import app.settings.AudioGlobalSettingsViewModel
import app.settings.AudioStateTransform
import app.settings.RemoveMusicLambda
import app.settings.SkipSilenceLambda
import app.settings.ui.NotificationsSubscriptionsViewModel
import app.settings.ui.SettingsEventInvoker
import app.settings.ui.StateReducer
import app.settings.ui.UserSettingsViewModel as SubscriptionNotificationsSettings
import h7.EmptyState2 as Loading
import com.telberia.podcast.R
import com.telberia.podcast.modules.core.presentation.WebviewActivity
import com.telberia.podcast.modules.home.audio_book.presentation.bookauthor.BookAuthorFragment
import androidx.fragment.app.Fragment as DownloadSettingsFragment
import androidx.fragment.app.Fragment as MainNotificationsSettingsFragment
import com.telberia.podcast.modules.home.settings.presentation.MainSettingsFragment
import com.telberia.podcast.modules.home.settings.presentation.SubscriptionsNotificationsSettingsFragment
import com.telberia.podcast.modules.timeline.explore.presentation.ImageFullScreenFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn

class ClickActionHandler(
    private val kind: Int,
    private val receiver: Any,
) : Function0<Unit> {
    @Suppress("ComplexMethod", "LongMethod")
    override fun invoke() {
        when (kind) {
            0 -> (receiver as BookAuthorPresenter).observeAuthor()
            1 -> {
                val presenter = receiver as BookAuthorPresenter
                // Skips the request while a load is in progress or when the state says no more
                // pages can be loaded, so repeated taps do not stack loads.
                if (presenter.currentState().status != Loading && presenter.currentState().canLoadMore) {
                    // Restart the page load for the current author.
                    presenter.loadJob?.takeIf { it.isActive }?.cancel(null)
                    presenter.updateState(StateTransform(14))
                    val authorId = presenter.currentState().authorId
                    val repository = presenter.repository
                    val pager = repository.pager
                    // The pager remembers the author it last paged. On a switch, say from author A
                    // to author B, its cursor is replaced with a fresh PageInfo before hasNextPage
                    // is read. Without this, a cursor exhausted by A would turn B's load into an
                    // empty flow.
                    if (pager.lastAuthorId != authorId) {
                        pager.pageInfo = PageInfo()
                    }
                    pager.lastAuthorId = authorId
                    // Fetches only while the cursor reports another page; otherwise an empty flow
                    // is launched and no fetch happens.
                    val pages: Flow<Any?> =
                        if (!pager.pageInfo.hasNextPage) {
                            emptyFlow()
                        } else {
                            MappedFlow(flow(AuthorPageFetch(pager, authorId, null)), 25)
                        }
                    val mapped =
                        H0_2.B(
                            f0_2(pages.flowOn(repository.dispatcher), AuthorPagesPrepare(presenter), 1),
                            AuthorPagesTransform(1, presenter),
                        )
                    // Storing the job lets the next call cancel it at the start of this branch.
                    // The job runs in the presenter's viewModelScope and ends when that scope is
                    // cancelled.
                    presenter.loadJob =
                        J_2(
                            F_2(f0_2(mapped, AuthorPagesUpdate(presenter), 1), AuthorPagesFinish(presenter)),
                            AuthorPagesFailure(1, presenter),
                        ).launchIn(presenter.viewModelScope)
                }
            }
            // Shows nothing when the fragment is not attached to an activity.
            2 ->
                (receiver as BookAuthorFragment).activity?.let {
                    AlertDialogBuilder(it).show()
                }
            // Kinds 3 and 4 behave the same; so do kinds 17 and 18, and kinds 25 and 26.
            3 -> (receiver as BookAuthorViewModel).observeAuthor()
            4 -> (receiver as BookAuthorViewModel).observeAuthor()
            5 -> com.bumptech.glide.f_2.K(receiver as ImageFullScreenFragment).popBackStack()
            6 -> (receiver as UserContinuation).invoke()
            7 -> com.bumptech.glide.f_2.K(receiver as DownloadSettingsFragment).navigateUp()
            8 -> com.bumptech.glide.f_2.K(receiver as MainNotificationsSettingsFragment).popBackStack()
            // Kinds 9, 10 and 15 navigate from the main settings screen with actions that carry no
            // arguments.
            9 ->
                navigate(
                    ActionOnlyNavDirections(R.id.actionMainSettingsToNotificationsFragmentBase),
                    receiver as MainSettingsFragment,
                )
            10 ->
                navigate(
                    ActionOnlyNavDirections(R.id.actionMainSettingsToDownloadFragmentBase),
                    receiver as MainSettingsFragment,
                )
            // Kinds 11 to 13 send a settings event built from the same receiver. The event codes
            // are 0, 2 and 1 for kinds 11, 12 and 13, which is not in step with the kind.
            11 ->
                (receiver as SubscriptionNotificationsSettings).onSettingsAction(
                    SettingsEventInvoker(
                        receiver,
                        0,
                    ),
                )
            12 ->
                (receiver as SubscriptionNotificationsSettings).onSettingsAction(
                    SettingsEventInvoker(
                        receiver,
                        2,
                    ),
                )
            13 ->
                (receiver as SubscriptionNotificationsSettings).onSettingsAction(
                    SettingsEventInvoker(
                        receiver,
                        1,
                    ),
                )
            // Opens the premium features dialog with an empty argument bundle, so no targeted
            // feature is set, as the debug line records. The dialog is attached to the parent
            // fragment manager under a fixed tag.
            14 -> {
                val fragment = receiver as MainSettingsFragment
                AppLogger.debug("PremiumFeaturesDialogFr", "newInstance() called with: targetedFeatureID = null")
                val dialog = PremiumFeaturesDialogFragment()
                dialog.arguments = Bundle()
                dialog.show(fragment.parentFragmentManager, "PremiumFeaturesDialogFragment")
            }
            15 ->
                navigate(
                    ActionOnlyNavDirections(2131362049),
                    receiver as MainSettingsFragment,
                )
            16 -> (receiver as AuthLauncherOwner).authLauncher.launch(AuthScreen.Login)
            17 -> (receiver as SubscriptionsNotificationsSettingsFragment).refresh()
            18 -> (receiver as SubscriptionsNotificationsSettingsFragment).refresh()
            19 -> (receiver as NotificationsSubscriptionsViewModel).setupFlows()
            // Kinds 20 to 22 ignore the tap while a subscriptions action is loading, so a second
            // request cannot start over a pending one.
            20 ->
                (receiver as NotificationsSubscriptionsViewModel).let {
                    if (it.currentState().subscriptionsAction !is Loading) {
                        it.updateState(StateReducer(6))
                    }
                }
            21 ->
                (receiver as NotificationsSubscriptionsViewModel).let {
                    if (it.currentState().subscriptionsAction !is Loading) {
                        it.updateState(StateReducer(2))
                    }
                }
            22 ->
                (receiver as NotificationsSubscriptionsViewModel).let {
                    if (it.currentState().subscriptionsAction !is Loading) {
                        it.updateState(StateReducer(4))
                    }
                }
            23 ->
                (receiver as AudioGlobalSettingsViewModel).let {
                    // previous keeps the setting from before the toggle and is passed to the
                    // SuspendHandler, so the launched work still has the old value.
                    val previous = it.currentState().skipSilenceSetting
                    // Flips the setting: an enabled setting becomes DISABLED and a disabled one
                    // becomes ENABLED.
                    val silence =
                        if (!it.currentState().skipSilenceSetting.enabled) {
                            SkipSilenceOption.ENABLED
                        } else {
                            SkipSilenceOption.DISABLED
                        }
                    // State changes at once, before the save flow runs, so the new value is shown
                    // while it is being stored.
                    it.updateStateInternal(false, AudioStateTransform(silence, 0))

                    val settings = it.playerSettings
                    // Each value of the skip-silence feature flow is mapped through
                    // SkipSilenceFlowFunction with the chosen option.
                    val updates =
                        (settings.dataSource as FeatureSettingsDataSource).settingFlow(AudioFeature.SKIP_SILENCE)
                    val saved = flatMapLatestOf(SkipSilenceFlowFunction(settings, silence, null), updates)
                    // Launched in the scope from E_2.d() rather than in viewModelScope, unlike
                    // kinds 1 and 24.
                    J_2(
                        f0_2(saved, SkipSilenceLambda(silence, it, null), 1),
                        SuspendHandler(it, previous, null, 18),
                    ).launchIn(E_2.d())
                }
            24 ->
                (receiver as AudioGlobalSettingsViewModel).let {
                    // enabled holds the value from before the toggle. For example, true leads to
                    // MusicSetting.Disabled below, and that true is handed to
                    // CombinedStateHandler.
                    val enabled = it.currentState().removeMusicSettings
                    val settings =
                        if (it.currentState().removeMusicSettings) {
                            MusicSetting.Disabled
                        } else {
                            MusicSetting.Enabled
                        }
                    // As in kind 23, state is updated before the save chain starts.
                    it.updateState(StateReducer(25))

                    val preferences = it.preferences
                    val updates =
                        (preferences.dataSource as FeatureSettingsDataSource).settingFlow(AudioFeature.MUSIC_REMOVAL)
                    val removal = flatMapLatestOf(PriraRaFlow(preferences, settings, null), updates)
                    // Two saves are chained, first through PriraRaFlow and then through
                    // PreferencesFlow, and the whole chain runs on the preferences dispatcher.
                    val saved =
                        flatMapLatestOf(PreferencesFlow(preferences, settings, null), removal).flowOn(preferences.dispatcher)
                    J_2(
                        f0_2(saved, RemoveMusicLambda(settings, it, null), 1),
                        CombinedStateHandler(it, enabled, null),
                    ).launchIn(it.viewModelScope)
                }
            25 -> (receiver as AppLifecycleHandler).dispatch()
            26 -> (receiver as AppLifecycleHandler).dispatch()
            27 -> (receiver as ChannelViewModel).retry()
            28 -> (receiver as WebviewActivity).finish()
            else ->
                (receiver as ClickStateHolder).let {
                    it.router.close()
                    it.updateState(StateReducer(27))
                }
        }
    }
}
