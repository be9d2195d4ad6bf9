/*
 * Hosts the podcast details screen in a fragment whose content is drawn with Compose. On attach it
 * builds a context wrapper and a lazily created Hilt component, and an injected flag makes the
 * one-time setup run once. getContext and onGetLayoutInflater hand out that wrapper, so views and
 * requireContext see the component-aware context. onCreateView collects three state flows from two
 * view models and passes them, with view-model method references, into renderDetails. It also
 * consumes one-shot share, sign-in and message events, and renderDetails chooses what to draw from
 * the runtime type of the model's state.
 */
package com.telberia.podcast.modules.home.podcast.presentation

import app.actions2.ViewModelActionInvoker
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v4.media.session.e_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.a_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.widget.d_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import app.feature.state.AudioBookIdleState as AudioBookEmptyState
import app.feature.state.AudioBookLoadedState
import app.feature.state.AudioBookErrorState as AudioBookPlayingState
import callbacks.ZeroArgFunction
import app.ui.details.FunctionDispatcher
import com.telberia.podcast.modules.home.podcast.presentation.PodcastComponentHolder as ComponentHolder
import cd.j as ComponentContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager as ComponentManager
import com.telberia.podcast.modules.home.common.DetailsScreen as MediaType
import app.main.ServiceComponent
import concurrent.AppDispatchers
import androidx.compose.ui.Modifier as ScreenExtras
import factories.ViewModelFactoryProvider
import app.guest.GuestUserViewModel
import androidx.compose.ui.platform.ComposeView as ComposeHostView
import app.common.NotificationPermissionHelper
import app.episode.flow.PodcastDetailsCallback
import app.episode.flow.PodcastDetailsDialogAction
import podcastdetails.PodcastDetailsFragmentInjector
import app.episode.flow.PodcastViewModel
import app.episode.flow.uiState
import app.episode.flow.manageBookUiState
import app.episode.flow.isAnyOperationInProgress
import app.episode.flow.retry
import app.episode.flow.onFollowClicked
import app.episode.flow.onShareClicked
import app.episode.flow.onDownloadClicked
import app.episode.flow.onRemoveClicked
import app.episode.flow.onAddToPlaylist
import app.episode.flow.onSubscribe
import app.episode.flow.detailsAction
import app.episode.flow.onMoreOptionsClicked
import app.episode.flow.onItemSelected
import app.episode.flow.onSearchClicked
import app.episode.flow.onFilterChange
import app.episode.flow.searchQuery
import app.guest.onPlayClicked
import app.guest.screenExtras
import app.home.screen.actionHandler
import app.home.screen.handle
import app.common.rememberPermissionAction
import app.common.dismissPermissionDialog
import com.telberia.podcast.modules.home.podcast.presentation.PodcastScreens
import com.telberia.podcast.modules.home.podcast.presentation.AudioBookScreenState
import threading.DispatcherProvider
import podcast.details.PodcastDetailsUIModel

class PodcastDetailsFragment : Fragment(), MediaType, ComponentHolder {

    // Context that hands out the fragment's component to views and inflaters
    var componentContext: ComponentContextWrapper? = null
    /**
     * Set once in initializeComponentContext. While it is false, getContext returns null whenever
     * the fragment has no host context; while it is true, getContext returns the wrapper even
     * then.
     */
    var contextFixDisabled = false
    /**
     * Volatile so the double-checked locking in component() sees a manager that another thread has
     * fully published.
     */
    @Volatile
    var componentManager: ComponentManager? = null
    lateinit var notificationPermissionHelper: NotificationPermissionHelper
    lateinit var dispatcher: DispatcherProvider
    /**
     * The lock is used only inside component(), to serialise creation of componentManager.
     */
    val componentManagerLock = Any()
    /**
     * Guards the setup block in both onAttach overloads, so it runs once per instance even when
     * both overloads are called for the same attach. Nothing resets it, so a reattached instance
     * skips the block.
     */
    var injected = false

    /**
     * Both view models are scoped to this fragment and created on first access through the
     * overridden defaultViewModelProviderFactory below.
     */
    val detailsViewModel: PodcastViewModel by viewModels()
    private val playbackViewModel: GuestUserViewModel by viewModels()
    private val navController by lazy { findNavController() }

    /**
     * Runs the same steps as the Activity overload, minus the retention check. Because
     * initializeComponentContext builds the wrapper only when none exists, calling it from both
     * overloads creates a single wrapper.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Field injection from the fragment component
            (component() as PodcastDetailsFragmentInjector) as ServiceComponent
            // The dispatcher comes from the static AppDispatchers holder, not from the component.
            // It is passed to a_2.L and then stored, and the lateinit field stays unset until this
            // block has run.
            val provided = AppDispatchers.dispatcher
            a_2.L(provided)
            dispatcher = provided
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The check passes on the first attach, when no wrapper exists yet, or when the wrapper's
        // activity is this same activity. Attaching to a different activity while the old wrapper
        // is still held fails with the given message.
        val contextWrapper = componentContext
        AudioBookScreenState.checkState(
            contextWrapper == null || ComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Field injection from the fragment component
            (component() as PodcastDetailsFragmentInjector) as ServiceComponent
            val provided = AppDispatchers.dispatcher
            a_2.L(provided)
            dispatcher = provided
        }
    }

    /**
     * The outer null check avoids taking the lock on every call, and the inner check stops two
     * racing threads from each creating a manager. getOrCreateComponent then returns the
     * component, building it on first use.
     */
    override fun component(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.getOrCreateComponent()
    }

    /**
     * Example: once detached, super.getContext() is null; with the flag false the result is null,
     * and with it true the existing wrapper is returned. If no wrapper existed yet, one is built
     * around that null base context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextFixDisabled) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    /**
     * Every viewModels() lookup in this fragment goes through
     * ViewModelFactoryProvider.forFragment, which receives the platform default factory as its
     * second argument.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactoryProvider.forFragment(this, super.defaultViewModelProviderFactory)

    /**
     * Only the first call builds the wrapper and reads the flag, both from the base context at
     * that moment. Later calls keep them even if the host changes, which is why onAttach(Activity)
     * checks the activity first.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = ComponentContextWrapper(context, this)
            contextFixDisabled = PodcastScreens.isContextFixDisabled(super.getContext())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Created before super.onCreate, so the lateinit helper exists before anything in the
        // parent's onCreate runs; onCreateView reads it later.
        notificationPermissionHelper = NotificationPermissionHelper(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext goes through the overridden getContext, so the ComposeView is built on
        // the component wrapper, not the raw activity.
        return ComposeHostView(requireContext()).apply {
            setContent {
                // Each collection pauses while the lifecycle is below STARTED and recomposes on
                // new values. uiState feeds both the content and the three event effects below.
                val uiState by detailsViewModel.uiState.collectAsStateWithLifecycle()
                val playerState by playbackViewModel.state.collectAsStateWithLifecycle()
                val manageBookState by detailsViewModel.manageBookUiState.collectAsStateWithLifecycle()

                renderDetails(
                    uiModel = uiState,
                    enabled = !manageBookState.isAnyOperationInProgress,
                    onRetry = detailsViewModel::retry,
                    podcastCallback = PodcastDetailsCallback(this@PodcastDetailsFragment, 3),
                    onPlayClicked = playbackViewModel::onPlayClicked,
                    onFollowClicked = detailsViewModel::onFollowClicked,
                    onShareClicked = detailsViewModel::onShareClicked,
                    onDownloadClicked = detailsViewModel::onDownloadClicked,
                    onRemoveClicked = detailsViewModel::onRemoveClicked,
                    onAddToPlaylist = detailsViewModel::onAddToPlaylist,
                    onSubscribe = detailsViewModel::onSubscribe,
                    detailsAction = detailsViewModel.detailsAction,
                    onMoreOptionsClicked = detailsViewModel::onMoreOptionsClicked,
                    onItemSelected = detailsViewModel::onItemSelected,
                    onSearchClicked = detailsViewModel::onSearchClicked,
                    onFilterChanged = detailsViewModel::onFilterChange,
                    query = uiState.searchQuery,
                    modifier = playbackViewModel.screenExtras,
                    dialogAction = notificationPermissionHelper.rememberPermissionAction(
                        onGranted = { playbackViewModel.onPlayClicked() },
                    ),
                    onDismiss = {
                        notificationPermissionHelper.dismissPermissionDialog()
                    },
                )
                // The show's share link (the share event) opens the system share sheet.
                androidx.compose.runtime.LaunchedEffect(uiState.onSharePodcast) {
                    // The effect restarts only when a new event object arrives, so a recomposition
                    // with the same event does not relaunch it. The unchecked cast lets consume
                    // hand over a payload of any type.
                    @Suppress("UNCHECKED_CAST")
                    (uiState.onSharePodcast as app.events.UiEvent<Any?>?)?.consume { app.bridge.FragmentEvents.share(this@PodcastDetailsFragment, it) }
                }
                // A guest's Subscribe asks for sign-in (SessionCollector.SIGN_IN in the delegate action): the prompt
                // opens as from the home's guest entry (HomeFragmentActions 3).
                androidx.compose.runtime.LaunchedEffect(uiState.delegateAction) {
                    (uiState.delegateAction as app.events.UiEvent<Any?>?)?.consume {
                        // Any other delegate value is consumed without doing anything.
                        if (it == app.episode.flow.SessionCollector.SIGN_IN) playbackViewModel.actionHandler.handle(app.analytics2.AnalyticsAction.Login)
                    }
                }
                // The view model's messages (a failed episode page or search: a string id) show as toasts, as the
                // other content pages show theirs.
                androidx.compose.runtime.LaunchedEffect(uiState.actionMessage) {
                    (uiState.actionMessage as app.events.UiEvent<Any?>?)?.consume {
                        // An Int payload is turned into a message by b_2.A, and a ToastMessage
                        // passes through unchanged. Any other payload gives null, so no toast is
                        // shown.
                        val message = if (it is Int) androidx.appcompat.app.b_2.A(it, 3) else it as? app.common.ToastMessage
                        if (message != null) androidx.appcompat.app.b_2.Q(message, requireContext())
                    }
                }
            }
        }
    }

    /**
     * Each call clones the inflater around a new component wrapper, so views inflated with it can
     * resolve the fragment's component.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

    /**
     * Takes every callback as a parameter instead of reading the view models, so what it draws
     * depends only on its arguments. It forwards them to PodcastScreenContent in a different order
     * from the one it receives them in.
     */
    @Composable
    fun renderDetails(
        uiModel: PodcastDetailsUIModel,
        enabled: Boolean,
        onPlayClicked: () -> Any?,
        onShareClicked: () -> Any?,
        onRetry: () -> Unit,
        podcastCallback: (Any) -> Unit,
        onFollowClicked: () -> Unit,
        onItemSelected: () -> Any?,
        onDownloadClicked: () -> Any?,
        onFilterChanged: () -> Any?,
        onAddToPlaylist: () -> Any?,
        onMoreOptionsClicked: ZeroArgFunction,
        detailsAction: () -> Any,
        onSubscribe: () -> Any?,
        onSearchClicked: () -> Any?,
        query: String,
        onRemoveClicked: () -> Any?,
        modifier: ScreenExtras,
        dialogAction: () -> Any,
        onDismiss: () -> Unit,
    ) {
        // Only the loaded state gets the full content with every callback. AudioBookEmptyState
        // draws d_2.R(), and AudioBookPlayingState draws e_2.h with the play callback and that
        // state's data.
        when (val state = uiModel.state) {
            is AudioBookLoadedState -> PodcastScreens.PodcastScreenContent(
                uiModel,
                enabled,
                onFilterChanged,
                onAddToPlaylist,
                onMoreOptionsClicked,
                onDownloadClicked,
                detailsAction,
                onSubscribe,
                onRetry,
                podcastCallback,
                onShareClicked,
                onFollowClicked,
                onItemSelected,
                onSearchClicked,
                query,
                onRemoveClicked,
                modifier,
                dialogAction,
                onDismiss,
                onPlayClicked,
            )

            is AudioBookEmptyState -> d_2.R()

            is AudioBookPlayingState -> e_2.h(onPlayClicked, state.data, 0)
        }
    }
}
