/*
 * Shows the home screen as Compose UI inside a fragment that sets up its own dependency component.
 * On attach the fragment wraps its context, builds the component once and injects the dispatcher
 * provider and share link handler. getContext and onGetLayoutInflater then hand out the wrapper,
 * and view models come from a factory built on the same component. onCreateView hosts HomeRoute in
 * a ComposeView. HomeScreen picks an error, loading or content layout from the ui model, with a
 * header that hides on scroll, category tabs, the section list from HomeSections, a top bar and
 * dialogs. Premium features open as a dialog fragment.
 */
package com.telberia.podcast.modules.home.presentation

import actions.ActionCallback
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import app.home.sections2.HomeTab as Category
import dagger.hilt.internal.Preconditions as Checks
import common.screenHeightDp
import components.ComponentHolder
import core.FragmentComponentImpl
import core.PremiumFeaturesHost
import di.DispatcherModule
import dispatchers.DispatcherProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories as ViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix as GetContextFix
import app.guest.GuestUserViewModel
import header.GuestHeader
import header.UserHeader
import home.CategorySelectionHandler
import home.ContentClickHandler
import home.HomeFragmentInjector
import home.HomeHeader
import home.HomeRoute
import home.HomeSheetContent
import app.home.screen.HomeViewModel
import home.MixedSectionsList
import home.SectionClickHandler
import app.home.model.HomeUiModel
import homemodel.UserHeaderModel
import links.ShareLinkHandler
import app.main.AppLogger
import components.ComponentContextWrapper
import components.ComponentManager
import placeholders.HomeLoadingPlaceholder
import placeholders.HomeTopBar
import placeholders.SectionsLoadingPlaceholder
import player.EpisodeActions
import app.premium2.AllFeaturesFragment
import premium.PremiumFeaturesPrompt
import app.layout.ListScrollState
import scroll.isAtTop
import scroll.rememberListScrollState
import sheet.HomeSheetViewModel
import app.ui.compose4.DialogState
import app.ui.compose4.HiddenState
import app.ui.compose4.RequestDialog
import sheets.TabItem
import sheets.VisibleState
import sheets.requestDialogProperties
import h7.ContentState
import h7.ErrorMessageState
import states.LoadingState
import tracking.ScreenTracker

/**
 * Serves as its own component holder: generatedComponent creates the component lazily, and inject
 * reads dependencies from it during onAttach.
 */
class HomeFragment : Fragment(), PremiumFeaturesHost, ComponentHolder {

    /**
     * The wrapper that getContext returns; it is created once, on the first
     * initializeComponentContext call after attach.
     */
    var componentContext: ComponentContextWrapper? = null
    /**
     * When true, getContext still builds and returns the wrapper while the fragment has no base
     * context, instead of returning null.
     */
    var disableGetContextFix = false

    /**
     * Volatile so a thread that skips the lock in generatedComponent still sees a manager another
     * thread has fully assigned.
     */
    @Volatile
    var componentManager: ComponentManager? = null

    lateinit var dispatcherProvider: DispatcherProvider

    lateinit var dynamicLinkResolver: ShareLinkHandler

    /**
     * Guards the creation of componentManager so that concurrent first calls build only one
     * manager.
     */
    val componentManagerLock = Any()
    /**
     * Set before the fields are filled, so the second onAttach overload's call to inject returns
     * at once.
     */
    var injected = false

    val homeViewModel: HomeViewModel by viewModels()
    private val guestUserViewModel: GuestUserViewModel by viewModels()

    private val homeArguments by lazy { arguments }

    /** The view model and dependencies under the names the fragment's lowered callbacks (app.home.screen) use. */
    val viewModel: HomeViewModel get() = homeViewModel
    fun viewModel(): HomeViewModel = homeViewModel
    val dispatcher: DispatcherProvider get() = dispatcherProvider
    val guestViewModel: GuestUserViewModel get() = guestUserViewModel

    /**
     * Both attach overloads run initializeComponentContext and inject; their guards make whichever
     * runs second do nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        // If a wrapper already exists, the new activity must be the one it was built for, so a
        // fragment is never re-attached to another activity with a stale component.
        Checks.checkState(
            context == null || ComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }

    fun handleDeepLink(url: String) {
        // The link is first mapped by the share link handler, then checked against the navigation
        // graph.
        val deepLink = dynamicLinkResolver.resolve(Uri.parse(url))
        // Navigate only when the graph knows the resolved link
        if (findNavController().graph.hasDeepLink(deepLink)) {
            findNavController().navigate(deepLink)
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the cheap null test skips the lock once the manager exists, and
        // the second test inside the lock stops two threads from both creating one.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    @Composable
    fun ProfileHeader(
        header: UserHeaderModel?,
        subscriptionLabelRes: Int,
        showSubscription: Boolean,
        subtitle: String?,
        hasNewNotifications: Boolean?,
        onSearchClick: () -> Unit,
        onLoginClick: () -> Unit,
        onNotificationsClick: () -> Unit,
        onProfileClick: ActionCallback,
        onTimelineClick: () -> Unit,
    ) {
        if (header != null) {
            val isSubscribed = header.isSubscribed
            // The badge needs both flags; for example, a subscribed user with showSubscription
            // false gets no badge but still gets the label.
            val showBadge = isSubscribed && showSubscription
            // The string resource is resolved only for subscribed users, so subscriptionLabelRes
            // may be 0 for anyone else, as the guest call in updateHomeActions passes.
            val subscriptionLabel = if (isSubscribed) stringResource(subscriptionLabelRes) else null
            UserHeader(
                header.avatarUrl,
                header.displayName,
                header.isVerified,
                showBadge,
                subscriptionLabel,
                hasNewNotifications,
                subtitle,
                onSearchClick,
                onLoginClick,
                onNotificationsClick,
                onProfileClick,
                onTimelineClick
            )
        } else {
            // A null header means a guest: only onLoginClick is used and every other argument is
            // ignored.
            GuestHeader(onLoginClick)
        }
    }

    override fun getContext(): Context? {
        // Before attach, null is returned unless the fix flag was disabled; after attach, callers
        // such as requireContext get the component wrapper rather than the host's context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    /**
     * Wraps the default factory so that the viewModels() delegates above get view models built
     * through the fragment's component.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Chooses the whole-screen layout from uiModel.screenState, then draws the top bar over it and
     * the dialogs after it.
     */
    @Composable
    fun HomeScreen(
        uiModel: HomeUiModel,
        onRetry: ActionCallback,
        onSectionClick: SectionClickHandler,
        episodeActions: EpisodeActions,
        onSeeAllClick: SectionClickHandler,
        onContentClick: ContentClickHandler,
        onCategoryClick: CategorySelectionHandler,
        onBannerClick: ActionCallback,
        onNavigateToSearch: () -> Unit,
        onNavigateToTimeline: () -> Unit,
        isLoggedIn: Boolean,
        onProfileClick: ActionCallback,
        onCategorySelected: CategorySelectionHandler,
    ) {
        // Each dialog state starts hidden and is returned to HiddenState.INSTANCE by its
        // remembered dismiss lambda.
        val requestDialogState = remember { mutableStateOf<DialogState>(HiddenState.INSTANCE) }
        val moreOptionsState = remember { mutableStateOf<DialogState>(HiddenState.INSTANCE) }
        val sheetState = remember { mutableStateOf<DialogState>(HiddenState.INSTANCE) }
        val isScrolled = remember { mutableStateOf(false) }
        // Starts at 72dp until the top bar reports progress through onHeightChanged; the loading
        // placeholder reads it to size its top gap.
        val headerHeight = remember { mutableStateOf(72.dp) }
        val isPremiumHighlighted = remember { mutableStateOf(false) }
        val collapsedHeaderHeight = 64.dp
        val headerSpacing = 32.dp
        val expandedHeaderHeight = 112.dp
        val listState = rememberListScrollState()
        // Keyed on the section list, so a new list builds a new derived state while scrolling
        // alone only re-reads listState.
        val isHeaderVisible = remember(uiModel.sections) {
            derivedStateOf { listState.isAtTop(uiModel) }
        }
        val header: @Composable () -> Unit = {
            // The actions below the header's space (AnimatedVisibility lays its children over each other).
            Column {
                HomeHeader(collapsedHeaderHeight, isHeaderVisible, headerHeight)
                home.HomeActions(this@HomeFragment)
            }
        }
        Box(modifier = Modifier.fillMaxSize()) {
            when (val screenState = uiModel.screenState) {
                is ErrorMessageState -> android.support.v4.media.session.h(onRetry, screenState.message, 0)
                is LoadingState -> HomeLoadingPlaceholder(uiModel.placeholderCount, headerHeight.value)
                is ContentState -> Column(modifier = Modifier.fillMaxSize()) {
                    // The header and tabs slide in and out by their full height upward (-it) as
                    // the list reaches or leaves the top.
                    AnimatedVisibility(
                        visible = isHeaderVisible.value,
                        enter = slideInVertically { -it },
                        exit = slideOutVertically { -it },
                    ) {
                        Column {
                            header()
                            CategoryTabs(uiModel.categories, uiModel.selectedCategory, onCategorySelected)
                        }
                    }
                    // The header scrolls with the sections once it is hidden from the top
                    val stickyHeader = if (!isHeaderVisible.value) header else null
                    // Remembered so the same lambda instance is passed on every recomposition; it
                    // only records whether the list is scrolled, which the top bar reads.
                    val onScrollChanged = remember { { scrolled: Boolean -> isScrolled.value = scrolled } }
                    HomeSections(
                        uiModel,
                        onRetry,
                        onSectionClick,
                        episodeActions,
                        onSeeAllClick,
                        onContentClick,
                        onCategoryClick,
                        onBannerClick,
                        onNavigateToSearch,
                        onNavigateToTimeline,
                        isLoggedIn,
                        onProfileClick,
                        onScrollChanged,
                        stickyHeader,
                        listState
                    )
                }
            }
            val premiumHighlighted = isPremiumHighlighted.value
            val scrolled = isScrolled.value
            // Clears the highlight before the dialog opens, so the top bar is redrawn
            // unhighlighted.
            val onPremiumClick = {
                isPremiumHighlighted.value = false
                showPremiumFeatures()
            }
            // Maps progress linearly from 96dp (64 + 32) to 112dp; for example, 0 gives 96dp, 0.5
            // gives 104dp and 1 gives 112dp.
            val onHeightChanged = remember {
                { progress: Float ->
                    headerHeight.value = lerp(collapsedHeaderHeight + headerSpacing, expandedHeaderHeight, progress)
                }
            }
            HomeTopBar(onPremiumClick, scrolled, onHeightChanged, premiumHighlighted)
        }
        val moreOptions = moreOptionsState.value
        // The dismiss lambdas are remembered so the dialog composables receive a stable callback
        // across recompositions.
        val dismissMoreOptions = remember { { moreOptionsState.value = HiddenState.INSTANCE } }
        com.bumptech.glide.m(moreOptions, dismissMoreOptions, null)
        val sheet = sheetState.value
        val dismissSheet = remember { { sheetState.value = HiddenState.INSTANCE } }
        // Fetched on every composition, not only while the sheet is open, so each opening of the
        // sheet gets the same view model instance.
        val sheetViewModel: HomeSheetViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
        val screenHeight = screenHeightDp()
        // Takes the smaller of 90% of the screen and the screen minus 100dp; for an 800dp screen
        // that is min(720, 700) = 700dp, for 1200dp it is min(1080, 1100) = 1080dp, and the two
        // limits meet at 1000dp.
        val maxSheetHeight = minOf(screenHeight * 0.9f, screenHeight - 100.dp)
        // Any state other than VisibleState leaves the dialog out of the composition, so
        // dismissing removes it.
        if (sheet is VisibleState) {
            Dialog(onDismissRequest = dismissSheet, properties = requestDialogProperties) {
                HomeSheetContent(maxSheetHeight, sheetViewModel, sheetState)
            }
        }
        val request = requestDialogState.value
        val dismissRequest = remember { { requestDialogState.value = HiddenState.INSTANCE } }
        // The prompt's action opens the same premium dialog fragment as the top bar's premium
        // button.
        RequestDialog(request, dismissRequest) {
            PremiumFeaturesPrompt(::showPremiumFeatures)
        }
    }

    /**
     * Draws the section area from uiModel.sectionsState, separate from the whole-screen state, so
     * sections can load or fail while the header stays shown.
     */
    @Composable
    fun HomeSections(
        uiModel: HomeUiModel,
        onRetry: ActionCallback,
        onSectionClick: SectionClickHandler,
        episodeActions: EpisodeActions,
        onSeeAllClick: SectionClickHandler,
        onContentClick: ContentClickHandler,
        onCategoryClick: CategorySelectionHandler,
        onBannerClick: ActionCallback,
        onNavigateToSearch: () -> Unit,
        onNavigateToTimeline: () -> Unit,
        isLoggedIn: Boolean,
        onProfileClick: ActionCallback,
        onScrollChanged: (Boolean) -> Unit,
        stickyHeader: (@Composable () -> Unit)?,
        listState: ListScrollState,
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            when (val sectionsState = uiModel.sectionsState) {
                is ErrorMessageState -> android.support.v4.media.session.h(onRetry, sectionsState.message, 0)
                is LoadingState -> SectionsLoadingPlaceholder()
                is ContentState -> AnimatedContent(
                    targetState = uiModel.mixedSections,
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "MixedSections",
                ) {
                    MixedSectionsList(
                        uiModel,
                        onRetry,
                        episodeActions,
                        onSectionClick,
                        onSeeAllClick,
                        onContentClick,
                        onCategoryClick,
                        onBannerClick,
                        onNavigateToSearch,
                        onNavigateToTimeline,
                        stickyHeader,
                        isLoggedIn,
                        onScrollChanged,
                        onProfileClick,
                        listState,
                        homeViewModel::onLoadMore,
                    )
                }
            }
        }
    }

    @Composable
    fun CategoryTabs(
        categories: List<Category>,
        selectedCategory: Category,
        onCategorySelected: CategorySelectionHandler,
    ) {
        // The tabs come from the same list in the same order, so a tab index maps back to
        // categories[index] in the click handler below.
        val tabs = categories.map { TabItem(it.label) }
        // indexOf gives -1 when selectedCategory is not in the list. The state is rebuilt only
        // when the list or the selection changes.
        val selectedIndex = remember(categories, selectedCategory) {
            derivedStateOf { categories.indexOf(selectedCategory) }
        }
        Box {
            androidx.appcompat.app.v(
                Modifier.padding(horizontal = 16.dp),
                tabs,
                selectedIndex.value,
                true,
                { index: Int -> onCategorySelected.select(categories[index]) }
            )
        }
    }

    /**
     * Runs once: the wrapper and the fix flag are read from the base context only while
     * componentContext is null.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = ComponentContextWrapper(context, this)
            disableGetContextFix = GetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun inject() {
        if (!injected) {
            injected = true
            // The generated component is cast to the injector interface and then to the concrete
            // component type to reach the app component's providers.
            val component = generatedComponent() as HomeFragmentInjector as FragmentComponentImpl
            val provided = DispatcherModule.dispatcherProvider
            androidx.appcompat.app.a_2.L(provided)
            // The provider is taken from the module's static value rather than from the component.
            dispatcherProvider = provided
            // Resolved once through the provider here; handleDeepLink relies on this being done,
            // which onAttach ensures.
            dynamicLinkResolver = component.appComponent.shareLinkHandlerProvider.get() as ShareLinkHandler
        }
    }

    /**
     * The home header's actions: for a signed-in user ([uiState]) the name opening the profile, the change-name and
     * the notifications buttons; a guest's (null) is the sign-in entry ([navigateToRegistration]).
     * Restarted by [app.home.screen.HomeActionsCallback] with the same arguments.
     */
    fun updateHomeActions(
        uiState: app.home.model.TabsState?, scrollY: Int, hasSubscriptionSelected: Boolean, headerImageUrl: String?,
        followedShows: Boolean?, onProfileClicked: () -> Unit, onNotificationsClicked: () -> Unit,
        onChangeNameClicked: () -> Unit, hasNotification: app.common.action.RandomEpisodeAction?,
        navigateToRegistration: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        // The fixed key identifies this restart group to the Compose runtime; every path must
        // reach endRestartGroup below so groups stay balanced.
        composer.startRestartGroup(-1187341790)
        // A non-null state draws the signed-in row; null goes through ProfileHeader with a null
        // header, which reduces to GuestHeader with navigateToRegistration as its login action.
        if (uiState != null) {
            val body: @Composable () -> Unit = {
                home.HomeActionsRow(uiState, onProfileClicked, onNotificationsClicked, onChangeNameClicked)
            }
            @Suppress("UNCHECKED_CAST")
            (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
        } else {
            // A guest's header (ProfileHeader without a header): the sign-in entry
            val body: @Composable () -> Unit = {
                ProfileHeader(null, 0, false, null, null, {}, navigateToRegistration, onNotificationsClicked, onProfileClicked, {})
            }
            @Suppress("UNCHECKED_CAST")
            (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
        }
        // endRestartGroup returns null when the group read no state; otherwise the callback is
        // registered so the runtime can rerun this method on recomposition.
        composer.endRestartGroup()?.updateScope(
            app.home.screen.HomeActionsCallback(
                this, uiState, scrollY, hasSubscriptionSelected, headerImageUrl, followedShows, onProfileClicked,
                onNotificationsClicked, onChangeNameClicked, hasNotification, navigateToRegistration, changed,
            )
        )
    }

    /**
     * Opens the premium features dialog over the parent fragment manager; it is called from the
     * top bar, the request dialog and the announcement's prompt.
     */
    fun showPremiumFeatures() {
        AppLogger.getInstance().debug("PremiumFeaturesDialogFr", "newInstance() called with: targetedFeatureID = null")
        val dialog = AllFeaturesFragment()
        // An empty bundle is set, so no targeted feature is passed, as the debug line above
        // records.
        dialog.arguments = Bundle()
        dialog.show(parentFragmentManager, "PremiumFeaturesDialogFragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tracker is given this fragment before super.onCreate runs, so it is in place before
        // the fragment's own create steps.
        ScreenTracker(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * requireContext goes through the getContext override, so the ComposeView is built on the
     * component wrapper.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val composeView = ComposeView(context)
        composeView.setContent {
            // HomeRoute gets both the fragment and the host view, and it is from there that
            // HomeScreen and the callbacks are reached.
            HomeRoute(this, composeView)
        }
        return composeView
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The clone carries a wrapper around the inflater, so views inflated through it resolve
        // dependencies from this fragment's component.
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

    companion object {
        /** Opens [url] in the browser (the announcement dialog's buttons). */
        fun openUrl(fragment: HomeFragment, url: String) {
            // requireContext throws if the fragment is not attached, so this must only run while
            // the home screen is shown.
            app.callbacks.ContextCallback(fragment.requireContext(), 0).invoke(url)
        }
    }
}
