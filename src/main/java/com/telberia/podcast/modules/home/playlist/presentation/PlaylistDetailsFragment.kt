/*
 * Hosts the playlist details screen as Compose content inside a fragment, backed by three lazily
 * resolved view models: playlist, section and comments. Dependencies come from a component that is
 * created on first use behind a lock, and the fragment's own context wrapper is built once the
 * fragment is attached. In onCreate the required "id" argument is read and, if the comments state
 * is not yet initialized, a comments flow is started in the comments view model's scope.
 * onCreateView then returns a host view whose content is set from this fragment.
 * OutputOptionsSheet and PlaylistDetailsScreen take a Composer and keep their remembered values
 * and restart groups balanced.
 */
package com.telberia.podcast.modules.home.playlist.presentation

import com.telberia.podcast.modules.home.playlist.presentation.OptionClickAction as ClickActionLambda
import app.details.compose.ScreenSlotLambda
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.D0 as ReplaceGroupSupport
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telberia.podcast.modules.home.playlist.presentation.DismissCallback as CallbackInvoker
import app.ui.compose.UiActionDispatcher
import app.ui.compose.ViewActionFunction
import dagger.hilt.internal.Preconditions as PlayerUtils
import com.telberia.podcast.modules.home.playlist.presentation.CollectionUtils
import com.telberia.podcast.R
import app.playlist2.CommentsFetcher
import com.telberia.podcast.modules.home.common.CallbackLambda as ActionCallback
import common.FunctionReferenceAdapter
import com.telberia.podcast.modules.home.common.DetailsScreen as MediaType
import app.main.StateUpdate as PlaylistIdEvent
import components.ComponentHolder as PlayerController
import composables.ComposableLambdaHolder
import app.composition.ComposableLambdas
import dagger.hilt.android.flags.FragmentGetContextFix as PodcastScreens
import playlist.details.PlaylistDetailsUIModel
import app.ui.compose4.MoreOptionRequest
import com.telberia.podcast.modules.home.playlist.presentation.RequestDialogKt
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ViewModelFactories
import flows.CatchingFlow
import flows.DataFlow
import app.common.flow.FlowSource
import app.common.flow.FlowUtils
import flows.NoValueFlow
import Pd.f0_2 as TransformFlow
import functions.ZeroArgFunction
import app.ui.compose3.ComposeUiHelpers
import components.ComponentContextWrapper
import components.ComponentManager
import app.bridge.FlowErrorHandler as ErrorHandlerLambda
import app.bridge.AppLazyProvider
import app.bridge.ScreenContentLambda as ScreenContent
import lambdas.ViewModelOwnerLambda
import lazyinit.LazyMode
import basics.SyncLazyValue as LockedLazy
import app.home.compose.OptionUiModel
import app.common.NotificationPermissionHelper
import platform.ComposeHostView
import app.playlist2.PlaylistCommentsUIState as CommentsDialogUIModel
import app.playlist2.CommentsDialogViewModel
import com.telberia.podcast.modules.home.playlist.presentation.PlaylistScreenRestarter as DetailsContentLambda
import app.playlist2.FragmentProvider
import app.playlist2.FragmentViewModelFactoryProvider
import app.playlist2.PlaylistActions
import com.telberia.podcast.modules.home.common.ItemLambda as PlaylistCommentAction
import com.telberia.podcast.modules.home.playlist.presentation.PlaylistContent
import com.telberia.podcast.modules.home.playlist.presentation.PlaylistDetailsFragmentArgs
import com.telberia.podcast.modules.home.common.ItemLambda as PlaylistEventHandler
import app.playlist2.PlaylistFansViewModel as PlaylistSectionViewModel
import app.playlist2.PlaylistViewModel
import app.playlist2.UiEffect
import app.home.model.PlaylistUIModel
import app.playlist2.CommentsRequest
import app.playlist2.onEvent
import com.telberia.podcast.modules.home.playlist.presentation.ComposerEmptyValue
import androidx.compose.runtime.Composer
import home.LazyViewModel

class PlaylistDetailsFragment : Fragment(), MediaType, PlayerController {
    /**
     * Stays null until inject() runs; once set, it is what getContext returns and what
     * onAttach(Activity) compares against the new activity.
     */
    var _contextWrapper: ComponentContextWrapper? = null
    /**
     * Read only by getContext: when true, getContext keeps returning the wrapper even after the
     * host context is gone.
     */
    var _disableGetContextFix: Boolean = false

    /**
     * Volatile together with _componentManagerLock supports the double-checked creation in
     * generatedComponent, so a single ComponentManager exists per fragment.
     */
    @Volatile
    var _componentManager: ComponentManager? = null
    lateinit var notificationPermissionHelper: NotificationPermissionHelper
    val _componentManagerLock: Any = Any()
    /**
     * Makes the component cast in onAttach happen once per instance, even though both onAttach
     * overloads can run for the same attach.
     */
    var _injected: Boolean = false
    val _playlistViewModel: LazyViewModel
    val lazyDependency: LockedLazy
    val _sectionViewModel: LazyViewModel
    /**
     * None of these three holders creates its view model until its value is read, which the
     * getters below do.
     */
    val _commentsViewModel: LazyViewModel

    /**
     * AndroidX's onAttach(Context) itself calls onAttach(Activity) when the host is an activity,
     * so inject() and the cast have usually run by the time super returns, and these steps then do
     * nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
        if (!_injected) {
            _injected = true
            (generatedComponent() as UiEffect).javaClass
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = _contextWrapper
        // On first attach the wrapper is null, so this passes. A later attach to a different
        // activity than the one the wrapper was built from throws IllegalStateException.
        PlayerUtils.checkState(
            contextWrapper == null || ComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        inject()
        if (!_injected) {
            _injected = true
            (generatedComponent() as UiEffect).javaClass
        }
    }

    // Each view model is resolved lazily from its owner's store, factory and creation extras.
    init {
        val playlistOwnerProducer = FragmentProvider(this, 1)
        val lazyMode = LazyMode.NONE
        // The store and extras lambdas below share this one owner lazy, so the owner is looked up
        // once for both.
        val playlistOwner = ComposeUiHelpers.createLazy(lazyMode, AppLazyProvider(playlistOwnerProducer, 4))
        val playlistStore = ViewModelOwnerLambda(playlistOwner, 4)
        val playlistExtras = ViewModelOwnerLambda(playlistOwner, 5)
        val playlistFactory = FragmentViewModelFactoryProvider(this, playlistOwner, 2)
        _playlistViewModel = LazyViewModel(PlaylistViewModel::class, playlistStore, playlistFactory, playlistExtras)
        // Built here with a synchronized lazy, unlike the three view model holders.
        lazyDependency = ComposeUiHelpers.createSynchronizedLazy(PlaylistActions(this, 0))
        val sectionOwnerProducer = FragmentProvider(this, 2)
        val sectionOwner = ComposeUiHelpers.createLazy(lazyMode, AppLazyProvider(sectionOwnerProducer, 5))
        val sectionStore = ViewModelOwnerLambda(sectionOwner, 6)
        val sectionExtras = ViewModelOwnerLambda(sectionOwner, 7)
        val sectionFactory = FragmentViewModelFactoryProvider(this, sectionOwner, 0)
        _sectionViewModel = LazyViewModel(PlaylistSectionViewModel::class, sectionStore, sectionFactory, sectionExtras)
        val commentsOwnerProducer = FragmentProvider(this, 0)
        val commentsOwner = ComposeUiHelpers.createLazy(lazyMode, AppLazyProvider(commentsOwnerProducer, 3))
        val commentsStore = ViewModelOwnerLambda(commentsOwner, 2)
        val commentsExtras = ViewModelOwnerLambda(commentsOwner, 3)
        val commentsFactory = FragmentViewModelFactoryProvider(this, commentsOwner, 1)
        _commentsViewModel = LazyViewModel(CommentsDialogViewModel::class, commentsStore, commentsFactory, commentsExtras)
    }

    /**
     * Double-checked locking: the unlocked null test avoids taking the lock once the manager
     * exists, and the second test inside the lock stops two threads from each creating one.
     */
    override fun generatedComponent(): Any {
        if (_componentManager == null) {
            synchronized(_componentManagerLock) {
                if (_componentManager == null) {
                    _componentManager = ComponentManager(this)
                }
            }
        }
        // Non-null here because the field is only ever assigned a new ComponentManager.
        return _componentManager!!.generatedComponent()
    }

    /**
     * Options and the dismiss lambda are kept in the composer, so they are built only on the first
     * composition at this position and reused on recompositions.
     */
    fun OutputOptionsSheet(
        playlist: PlaylistUIModel,
        onDismiss: ZeroArgFunction,
        request: MoreOptionRequest,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(1943771843)
        composer.startReplaceGroup(-555185739)
        var options = composer.rememberedValue()
        val empty = ComposerEmptyValue.EMPTY
        // The sentinel means nothing is remembered yet. An empty availableActions still stores an
        // empty list, so the loop is not repeated later.
        if (options === empty) {
            val outputs = playlist.availableActions
            val list = ArrayList<OptionUiModel>(CollectionUtils.sizeOrDefault(outputs, 10))
            for (output in outputs) {
                val onClick = ClickActionLambda(playlist, output, this, onDismiss)
                // Every option gets the same string and icon; only the click lambda, which
                // captures its own output, differs.
                list.add(OptionUiModel(R.string.output_source, R.drawable.ic_speaker, onClick))
            }
            composer.updateRememberedValue(list)
            options = list
        }
        val optionList = options as List<*>
        var dismissAction = ReplaceGroupSupport.restartReplaceGroup(-555170525, composer, false)
        // Same remember pattern as the option list: the dismiss lambda wrapping onDismiss is
        // created once and stored.
        if (dismissAction === empty) {
            dismissAction = CallbackInvoker(5, onDismiss)
            composer.updateRememberedValue(dismissAction)
        }
        val dismiss = dismissAction as ZeroArgFunction
        composer.endReplaceGroup()
        RequestDialogKt.MoreOptionBottomSheet(
            request,
            dismiss,
            false,
            false,
            null,
            0.0f,
            ComposableLambdas.rememberLambda(1993959351, ScreenSlotLambda(1, playlist, optionList), composer),
            composer,
            1572864,
            60,
        )
        // A null scope means nothing read during this call can trigger a restart. Otherwise the
        // block captures all the arguments so the runtime can call this method again on its own.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = UiActionDispatcher(this, playlist, onDismiss, request, changed, 4)
        }
    }

    /**
     * After detach, super.getContext() is null. The result is then null unless the flag is set, in
     * which case the existing wrapper is still returned.
     */
    override fun getContext(): Context? =
        if (super.getContext() == null && !_disableGetContextFix) {
            null
        } else {
            inject()
            _contextWrapper
        }

    /**
     * View models requested through this factory go through Hilt's fragment factory, which falls
     * back to the default factory passed in.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        ViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory,
        )

    /**
     * Records which arguments changed since the last composition, then either skips or hosts
     * PlaylistContent, and finally registers a restart block with the same arguments.
     */
    fun PlaylistDetailsScreen(
        details: PlaylistDetailsUIModel,
        isLoading: Boolean,
        numberOfComments: Int,
        onAction: ViewActionFunction,
        onPlaylistEvent: PlaylistEventHandler,
        onActionCallback: ActionCallback,
        onSecondaryActionCallback: ActionCallback,
        onCommentAction: PlaylistCommentAction,
        onViewAction: ViewActionFunction,
        onPlaylistAction: PlaylistActions,
        onSecondaryViewAction: ViewActionFunction,
        onSecondaryPlaylistAction: PlaylistActions,
        onDismiss: ZeroArgFunction,
        onTertiaryViewAction: ViewActionFunction,
        onTertiaryActionCallback: ActionCallback,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-1197138273)
        // Each argument has its own bit slot: the higher bit is set when it changed and the lower
        // bit when it did not. Values are compared with changed and lambdas by identity with
        // changedInstance. For example, a new details object puts 4 instead of 2 in its slot, so
        // the masked comparison below fails and the content is recomposed.
        val dirty = changed or
            (if (composer.changed(details)) 4 else 2) or
            (if (composer.changed(isLoading)) 32 else 16) or
            (if (composer.changed(numberOfComments)) 256 else 128) or
            (if (composer.changedInstance(onAction)) 2048 else 1024) or
            (if (composer.changedInstance(onPlaylistEvent)) 16384 else 8192) or
            (if (composer.changedInstance(onActionCallback)) 131072 else 65536) or
            (if (composer.changedInstance(onSecondaryActionCallback)) 1048576 else 524288) or
            (if (composer.changedInstance(onCommentAction)) 8388608 else 4194304) or
            (if (composer.changedInstance(onViewAction)) 67108864 else 33554432) or
            (if (composer.changedInstance(onPlaylistAction)) 536870912 else 268435456)
        // A second mask holds the arguments that do not fit in the first. Its constant part marks
        // slots that are not tested here.
        val dirtyExtra = 0x40180 or
            (if (composer.changedInstance(onSecondaryViewAction)) 4 else 2) or
            (if (composer.changedInstance(onSecondaryPlaylistAction)) 32 else 16) or
            (if (composer.changedInstance(onTertiaryViewAction)) 2048 else 1024) or
            (if (composer.changedInstance(onTertiaryActionCallback)) 16384 else 8192)
        // Skips the content when none of the arguments changed since the last composition.
        if ((dirty and 0x5b6db6db) == 306783378 && (dirtyExtra and 0xb6db) == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // PlaylistContent takes its arguments in its own order (onAction before isLoading,
            // onActionCallback before onPlaylistEvent), so any change here must follow that
            // constructor rather than this method's parameter order.
            ComposeUiHelpers.hostContent(
                48,
                composer,
                ComposableLambdas.rememberLambda(
                    1989482242,
                    PlaylistContent(
                        details,
                        onAction,
                        isLoading,
                        numberOfComments,
                        onActionCallback,
                        onPlaylistEvent,
                        onSecondaryActionCallback,
                        onCommentAction,
                        onViewAction,
                        onPlaylistAction,
                        onSecondaryViewAction,
                        onSecondaryPlaylistAction,
                        onDismiss,
                        onTertiaryViewAction,
                        onTertiaryActionCallback,
                    ),
                    composer,
                ),
                false,
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block receives the caller's original changed flags, not the computed
            // dirty bits.
            scope.block = DetailsContentLambda(
                this,
                details,
                isLoading,
                numberOfComments,
                onAction,
                onPlaylistEvent,
                onActionCallback,
                onSecondaryActionCallback,
                onCommentAction,
                onViewAction,
                onPlaylistAction,
                onSecondaryViewAction,
                onSecondaryPlaylistAction,
                onDismiss,
                onTertiaryViewAction,
                onTertiaryActionCallback,
                changed,
            )
        }
    }

    /**
     * The first read creates the view model through its store and factory. onCreate reads it, so
     * the comments view model exists from onCreate on.
     */
    val commentsViewModel: CommentsDialogViewModel
        get() = _commentsViewModel.value as CommentsDialogViewModel

    val playlistViewModel: PlaylistViewModel
        get() = _playlistViewModel.value as PlaylistViewModel

    /**
     * Idempotent: the wrapper and the flag are set together on the first call only, both from the
     * host context at that moment.
     */
    fun inject() {
        if (_contextWrapper == null) {
            _contextWrapper = ComponentContextWrapper(super.getContext(), this)
            _disableGetContextFix = PodcastScreens.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * With no arguments bundle, all comment loading is skipped. A bundle without "id", or with a
     * null "id", throws IllegalArgumentException before anything is loaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        notificationPermissionHelper = NotificationPermissionHelper(this)
        val bundle = arguments
        if (bundle != null) {
            // The bundle unparcels its values with the class loader of the arguments class.
            bundle.setClassLoader(PlaylistDetailsFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val id = bundle.getString("id")
                ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            val viewModel = commentsViewModel
            // Comments are loaded only once per view model.
            if (!(viewModel.currentState() as CommentsDialogUIModel).isInitialized) {
                // The id is passed to the view model first and then read back from its state, so
                // loading uses the playlistId as stored there.
                viewModel.onEvent(PlaylistIdEvent(id, 3))
                val playlistId = (viewModel.currentState() as CommentsDialogUIModel).playlistId
                val repository = viewModel.commentsSource.repository
                // The repository's request is replaced before the flow is built, so the isEnabled
                // test below checks this new request.
                repository.request = CommentsRequest(0, false, null, playlistId, 15)
                val source: DataFlow
                if (!repository.request.isEnabled) {
                    // With a disabled request the flow emits nothing and no fetch is made.
                    source = NoValueFlow.instance
                } else {
                    val fetcher = CommentsFetcher(repository, playlistId, null)
                    source = FlowSource(fetcher)
                }
                // Fetching runs on the repository's own dispatcher rather than the collector's.
                val dispatched = FlowUtils.flowOnDispatcher(source, repository.dispatcher)
                // Emitted results go to the view model's onSuccess, which takes PlaylistComments
                // and a Boolean.
                val onSuccess = FunctionReferenceAdapter(
                    2,
                    viewModel,
                    CommentsDialogViewModel::class.java,
                    "onSuccess",
                    "onSuccess(Lcom/telberia/podcast/modules/home/playlist/domain/model/PlaylistComments;Z)V",
                    4,
                    3,
                )
                val withSuccess = TransformFlow(dispatched, onSuccess, 1)
                val errorHandler = ErrorHandlerLambda(3, 2, null)
                // Errors are handled by the catching wrapper. Because it is launched in
                // viewModelScope, loading continues across fragment recreation and stops when the
                // view model is cleared.
                FlowUtils.launchInScope(CatchingFlow(withSuccess, errorHandler), viewModel.viewModelScope)
            }
        }
        // Argument parsing and comment loading both run before super.onCreate.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // requireContext goes through the getContext override, so the host view is built on the
        // component context wrapper. The inflater and container are not used.
        val context = requireContext()
        val composeView = ComposeHostView(context)
        val content = ScreenContent(1, this, composeView)
        composeView.setContent(ComposableLambdaHolder(42315447, content, true))
        return composeView
    }

    /**
     * The inflater is cloned onto a ComponentContextWrapper, so views inflated through it see this
     * fragment's component context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val localInflater = super.onGetLayoutInflater(savedInstanceState)
        return localInflater.cloneInContext(ComponentContextWrapper(localInflater, this))
    }

    /** A message of the screen (a string resource) as a toast: the screen's buttons call it by name. */
    fun showMessage(messageId: Int) {
        androidx.appcompat.app.b_2.Q(androidx.appcompat.app.b_2.A(messageId, 3), requireContext())
    }
}
