/*
 * Hosts the app's main screen: onCreate inflates activity_main, checks that the bottom navigation
 * and nav host views exist, links the bottom bar to the NavController, and starts lifecycle-bound
 * collection of the main, playback and OPML import view model states. Each incoming intent, at
 * creation and in onNewIntent, goes through three handlers in order: deep-link resolution when it
 * carries data, notification payload routing when it carries extras, and OPML import for VIEW or
 * SEND intents with an accepted MIME type. Most navigation paths compare the NavController's
 * current destination with the target and skip a repeat. The component holder is built lazily
 * under a lock, and creation extras are attached in onCreate and cleared in onDestroy.
 */
package com.telberia.podcast.modules.app

import app.main.ServiceRegistry as ActivityComponentImpl
import app.main.AppLogger
import app.main.DynamicLinkObserver
import app.main.HandleDeepLinkReference
import app.main.ActivityCallback
import app.main.FragmentVisibilityListener as MainFragmentLifecycleCallbacks
import app.main.MainScreenHost
import app.main.MainUiStateCollector
import app.main.MainViewModel
import app.main.OpmlImportCollector
import app.main.OpmlImportStatusFlow
import app.main.PlaybackStateCollector
import app.main.ResolvedLinkFlow

import app.navigation.DynamicLinkResolver

import app.ime.ViewModelComponentBuilder

import app.sync2.OpmlImportViewModel

import app.ui.compose3.ThemeColors

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.viewbinding.ViewBindings

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telberia.podcast.R
import com.telberia.podcast.modules.notifications.data.model.NotificationPayload
import com.telberia.podcast.modules.player.presentation.MiniPlayerFragment

import app.binding.ViewBindingHolder

import app.playback2.PlaybackViewModel

import app.home.model2.ContentType

import app.snapshot.Broadcaster

import app.broadcast.SnapshotSubscriber

import analytics.ServiceLocator as CrashReporting
import app.notifications.NotificationActionType
import app.insets.InsetsListener
import app.screen.StartupScreen
import app.toast.ToastSettings
import app.ui4.UiUtils

import app.di.ComponentOwner
import app.di.managers.ActivityComponentHolder
import app.di.state.CreationExtrasHolder
import app.di.entry.ComponentEntryPoints
import app.di.lifecycle.KeyedViewModelFactory
import app.di.lifecycle.ViewModelFactoryEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Main activity of the application.
 * Hosts the bottom navigation and the navigation host, and handles deep links,
 * notification payloads and shared OPML files.
 *
 * @property binding The view binding for the activity.
 * @property navController The navigation controller for the activity.
 * @property dynamicLinkResolver The dynamic link resolver for the activity.
 * @property opmlImportViewModel The OPML import view model for the activity.
 * @property playbackViewModel The playback view model for the activity.
 */
class MainActivity : AppCompatActivity(), SnapshotSubscriber, MainScreenHost, ComponentOwner {
    /**
     * Holds this activity as a subscriber only between onStart and onStop, so snapshots reach it
     * only while it is started.
     */
    @Inject
    lateinit var broadcaster: Broadcaster

    /**
     * Assigned in onCreate only after both required child views are found; its root is the
     * ConstraintLayout and its view is the BottomNavigationView, so reading it before that throws.
     */
    lateinit var binding: ViewBindingHolder
    @Inject
    lateinit var dynamicLinkResolver: DynamicLinkResolver
    /**
     * Created lazily on first access through defaultViewModelProviderFactory below, and scoped to
     * the activity so it survives configuration changes.
     */
    val playbackViewModel: PlaybackViewModel by viewModels()
    val opmlImportViewModel: OpmlImportViewModel by viewModels()
    /**
     * Registered at the end of a successful onCreate and unregistered in onDestroy; the false flag
     * there means child fragment managers are not covered.
     */
    val backStackListener = MainFragmentLifecycleCallbacks(this)
    /**
     * Volatile so the unlocked first check in componentManager() sees a holder fully published by
     * another thread.
     */
    @Volatile
    var componentManager: ActivityComponentHolder? = null
    /**
     * Set only when the application is a Hilt GeneratedComponentManager; otherwise it stays null
     * and releaseCreationExtras leaves nothing to clear.
     */
    var componentCreationExtras: CreationExtrasHolder? = null

    /**
     * Guards the lazy creation of the component manager.
     */
    val lock = Any()
    @JvmField var injected = false

    init {
        // The callback fires when the activity's context becomes available during super.onCreate,
        // which this class calls from initCreationExtras.
        addOnContextAvailableListener(ActivityCallback(this, 0))
    }

    /**
     * Delegates to the holder, creating it on first use through componentManager().
     */
    override fun generatedComponent(): Any =
        this.componentManager().generatedComponent()

    /**
     * Each read builds a new factory: the entry point taken from this activity's component
     * supplies the view model keys and the containers, and KeyedViewModelFactory combines them
     * with the platform default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val factory = super.defaultViewModelProviderFactory
        val entryPoint = ComponentEntryPoints.get(
            ViewModelFactoryEntryPoint::class.java,
            this
        ) as ActivityComponentImpl
        val viewModelKeys = entryPoint.createFeatureFlags()
        val retainedComponent = entryPoint.dependencyContainer
        val singletonComponent = entryPoint.component
        val componentBuilder = ViewModelComponentBuilder(3, singletonComponent, retainedComponent)
        return KeyedViewModelFactory(
            viewModelKeys,
            factory,
            componentBuilder
        )
    }

    /**
     * Double-checked locking: the outer check avoids the lock after creation, and the inner check
     * stops two threads that both saw null from each building a holder.
     */
    fun componentManager(): ActivityComponentHolder {
        if (this.componentManager == null) {
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = ActivityComponentHolder(this)
                }
            }
        }
        return this.componentManager!!
    }
    val mainViewModel: MainViewModel by viewModels()

    /**
     * Finds the NavHostFragment only on first use and caches its controller; it must not be read
     * before setContentView attaches nav_host_fragment, or the cast of the missing fragment fails.
     */
    val navControllerLazy = lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    /**
     * Returns the navigation controller for the activity.
     *
     * @return The navigation controller.
     */
    val navController: NavController
        get() = navControllerLazy.value

    /**
     * Handles deep links in the activity.
     *
     * @param intent The intent carrying the link.
     */
    fun handleDeepLink2(intent: Intent) {
        // Each call starts a new collection in the activity's lifecycle scope, which is cancelled
        // when the activity is destroyed.
        val resolvedFlow = dynamicLinkResolver.resolve(intent)
        // Each resolved value first passes through DynamicLinkObserver bound to this activity,
        // then ResolvedLinkFlow wraps the stream together with the resolver.
        val validatedFlow = resolvedFlow.onEach(DynamicLinkObserver(this, null))
        // HandleDeepLinkReference binds each item to this activity's handleDeepLink(Uri) method.
        ResolvedLinkFlow(0, validatedFlow, dynamicLinkResolver)
            .onEach(HandleDeepLinkReference(2, this, MainActivity::class.java, "handleDeepLink", "handleDeepLink(Landroid/net/Uri;)V", 4, 0))
            .launchIn(lifecycle.coroutineScope)
    }

    /**
     * Draws the activity edge to edge with transparent system bars whose icon
     * appearance follows the background luminance, and installs the root insets listener.
     *
     * @param color The value passed to the root view's insets listener.
     */
    fun updateSystemBars(color: Int?) {
        val window = window
        val sdkInt = Build.VERSION.SDK_INT
        val backgroundColor = ThemeColors.resolve(window.context, android.R.attr.colorBackground)
        // With decor fitting off, content is laid out behind the system bars and the root's insets
        // listener installed at the end receives the insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val context = window.context
        // Below API 27 the navigation bar takes the theme's navigationBarColor with its alpha set
        // to 128 (about half opaque); from API 27 on it is fully transparent (0).
        val navigationBarColor = if (sdkInt < 27) {
            ColorUtils.setAlphaComponent(ThemeColors.resolve(context, android.R.attr.navigationBarColor), 128)
        } else {
            0
        }
        window.statusBarColor = 0
        window.navigationBarColor = navigationBarColor
        // Light status bar appearance means dark icons; it is chosen only for a nonzero background
        // with luminance above 0.5, e.g. white (luminance 1.0) gives true, black gives false, and
        // a 0 background counts as dark.
        val lightStatusBar = backgroundColor != 0 && ColorUtils.calculateLuminance(backgroundColor) > 0.5
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = lightStatusBar
        val lightBackground = backgroundColor != 0 && ColorUtils.calculateLuminance(backgroundColor) > 0.5
        // A nonzero bar color (below API 27) is judged by its own RGB luminance; a transparent bar
        // follows the background, e.g. on API 30 with a white background the color is 0 and
        // lightBackground is true, so the result is true.
        val lightNavigationBar = navigationBarColor != 0 && ColorUtils.calculateLuminance(navigationBarColor) > 0.5 ||
            navigationBarColor == 0 && lightBackground
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = lightNavigationBar
        // Needs binding to be assigned, so this is only valid after onCreate has set the content
        // view.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root as ConstraintLayout, InsetsListener(color, 1))
    }
    /**
     * The zero constant.
     */
    companion object {
        const val ZERO = 0
    }
    /**
     * Reads NOTIFICATION_PAYLOAD with the typed overload on API 34 and above and the deprecated
     * untyped one below; an intent without that extra does nothing.
     */
    fun handleNotificationIntent(intent: Intent) {
        val payload =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent.getParcelableExtra("NOTIFICATION_PAYLOAD", NotificationPayload::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("NOTIFICATION_PAYLOAD")
            }

        if (payload != null) {
            // Compares the payload's type string with each entry's actionType; the first match
            // wins, and no match gives null.
            val actionType = NotificationActionType.entries.find {
                it.actionType == payload.type
            }

            // An unknown type is reported as a non-fatal exception listing every known actionType,
            // then reaches the empty null branch below.
            if (actionType == null) {
                val msg = "NotificationActionType not found for ${payload.type}, available types: ${NotificationActionType.entries.joinToString(transform = { it.actionType })}"
                val exception = IllegalArgumentException(msg)
                val exceptionTracker = CrashReporting.instance
                // Nothing is recorded while CrashReporting.instance is still null, which it is
                // until PodcastApplication.setupAdjust runs.
                exceptionTracker?.recordException(exception)
            }

            when (actionType) {
                NotificationActionType.OPEN_EPISODE -> {
                    // An episode notification without an id is ignored.
                    payload.payloadId?.let { id ->
                        navigateToContent(id, ContentType.Episode)
                    }
                }

                NotificationActionType.OPEN_TRENDING -> {
                    (binding.view as BottomNavigationView).selectedItemId = R.id.nav_trending_graph
                }

                NotificationActionType.OPEN_SHOW -> {
                    payload.payloadId?.let { id ->
                        navigateToShow(id)
                    }
                }

                NotificationActionType.OPEN_PROFILE -> {
                    // navigateToProfile returns Unit, so the elvis branch runs only when payloadId
                    // is null; with an id, that user's profile opens as someone else's.
                    payload.payloadId?.let { id ->
                        navigateToProfile(id, null, isMyProfile = false)
                    } ?: mainViewModel.navigateToMyProfile()
                }

                NotificationActionType.OPEN_ME -> {
                    payload.payloadId?.let { id ->
                        navigateToProfile(id, null, isMyProfile = false)
                    }?:mainViewModel.navigateToMyProfile()
                }

                NotificationActionType.OPEN_BOOKMARKS -> {
                    // Opens componentListFragment with the id unless it is already the current
                    // destination; without an id nothing happens.
                    payload.payloadId?.let { id ->
                        val currentDestination = navController.currentDestination
                        if (currentDestination?.id !=R.id.componentListFragment) {
                            navController.navigate(
                                R.id.componentListFragment,
                                bundleOf("id" to id),
                                null
                            )
                        }
                    }
                }

                NotificationActionType.OPEN_CONNECTIONS -> {
                    // Same rule as bookmarks, for connectionsFragment.
                    payload.payloadId?.let { id ->
                        val currentDestination = navController.currentDestination
                        if (currentDestination?.id !=R.id.connectionsFragment) {
                            navController.navigate(
                                R.id.connectionsFragment,
                                bundleOf("id" to id),
                                null
                            )
                        }
                    }
                }
                // Unknown types end here after being reported above.
                null -> {

                }
            }
        }
    }

    fun handleSharedOpml(intent: Intent?) {
        // A null intent is ignored.
        if (intent != null) {
            val opmlImportViewModel = this.opmlImportViewModel

            // application/octet-stream is included so files shared with a generic binary type are
            // also passed to the importer.
            val acceptedMimeTypes = listOf(
                "text/xml",
                "text/x-opml",
                "text/opml",
                "application/xml",
                "application/opml+xml",
                "text/opml+xml",
                "application/octet-stream"
            )

            // VIEW needs a scheme and an accepted type and gives intent.data; SEND needs an
            // accepted type and gives the EXTRA_STREAM URI; any other action gives null, e.g. SEND
            // with text/plain yields no import.
            val uri = when (intent.action) {
                Intent.ACTION_VIEW -> {
                    if (intent.scheme != null && intent.type in acceptedMimeTypes) {
                        intent.data
                    } else {
                        null
                    }
                }
                Intent.ACTION_SEND -> {
                    if (intent.type in acceptedMimeTypes) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            intent.getParcelableExtra<Uri?>(Intent.EXTRA_STREAM)
                        }
                    } else {
                        null
                    }
                }
                else -> null
            }

            uri?.let {
                opmlImportViewModel.importOpml(it)
                // Clears data on the activity's stored intent, not on the argument, so later reads
                // of this.intent.data no longer see the file URI.
                this.intent.data = null
            }
        }
    }
    fun navigateToContent(id: String, type: ContentType) {
        val controller = navController
        val currentDestination = controller.currentDestination
        // Returns early only when the details screen is on top and its back stack entry holds the
        // same id, e.g. details open for "a": id "a" returns, id "b" navigates.
        if (currentDestination?.id == R.id.componentDetailsFragment &&
            controller.currentBackStackEntry?.arguments?.getString("id") == id) {
            return
        }
        // The early-return check above applies to every type, so each target below is skipped only
        // when details for the same id are already on top.
        when (type) {
            ContentType.Episode -> {
                navController.navigate(
                    R.id.componentDetailsFragment,
                    bundleOf("id" to id),
                    null
                )
            }
            ContentType.Show -> {
                navController.navigate(
                    R.id.showDetailsFragment,
                    bundleOf("id" to id),
                    null
                )
            }
            // None opens the connections screen with the id.
            ContentType.None -> {
                navController.navigate(
                    R.id.connectionsFragment,
                    bundleOf("id" to id),
                    null
                )
            }
            // Notifications open episodes and shows only (Show is the episode constant here).
            ContentType.AudioBook, ContentType.AudioArticle -> Unit
        }
    }
    fun navigateToShow(id: String) {
        val currentDestination = navController.currentDestination
        // Skips whenever showComponentFragment is on top, whatever id it shows, so a second show
        // does not replace the visible one.
        if (currentDestination?.id == R.id.showComponentFragment) return

        navController.navigate(
            R.id.showComponentFragment,
            bundleOf("id" to id),
            null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first: it calls super.onCreate, which fires the context-available callback
        // before any view work.
        initCreationExtras(savedInstanceState)
        AppLogger.instance.debug("MainActivity", "onCreate() called with: savedInstanceState = $savedInstanceState")
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        val layout = view as ConstraintLayout
        // Tracks which required view is being checked, so the exception at the end names the first
        // one not found.
        var missingViewId = R.id.bottom_navigation
        val bottomNavigation = ViewBindings.findChildViewById<BottomNavigationView>(view, R.id.bottom_navigation)
        if (bottomNavigation != null) {
            missingViewId = R.id.nav_host_fragment
            if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.nav_host_fragment) != null) {
                binding = ViewBindingHolder(17, layout, bottomNavigation)
                setContentView(layout)
                val bottomNav = binding.view as BottomNavigationView
                NavigationUI.setupWithNavController(bottomNav, navController)
                // A tab marks itself also when it comes back on one of its pages (its restored back stack's top, which
                // is no tab's destination, made onNavDestinationSelected answer false and the bar keep the last tab).
                bottomNav.setOnItemSelectedListener { NavigationUI.onNavDestinationSelected(it, navController); true }
                // flowWithLifecycle defaults to STARTED, so these collectors run only while
                // started and restart on each onStart.
                mainViewModel.state
                    .flowWithLifecycle(lifecycle)
                    .onEach(MainUiStateCollector(this, null))
                    .launchIn(lifecycle.coroutineScope)
                playbackViewModel.state
                    .flowWithLifecycle(lifecycle)
                    .onEach(PlaybackStateCollector(this, null))
                    .launchIn(lifecycle.coroutineScope)

                val importState = opmlImportViewModel.state
                // The import state is wrapped by OpmlImportStatusFlow before the same lifecycle
                // gating.
                OpmlImportStatusFlow(importState, 0)
                    .flowWithLifecycle(lifecycle)
                    .onEach(OpmlImportCollector(this, null))
                    .launchIn(lifecycle.coroutineScope)

                // Keeps the current toast settings, with icon tinting off and queueing on.
                val typeface = ToastSettings.typeface
                val textSize = ToastSettings.textSize
                val gravity = ToastSettings.gravity
                val xOffset = ToastSettings.xOffset
                val yOffset = ToastSettings.yOffset
                ToastSettings.typeface = typeface
                ToastSettings.textSize = textSize
                ToastSettings.tintIcon = false
                ToastSettings.allowQueue = true
                ToastSettings.gravity = gravity
                ToastSettings.xOffset = xOffset
                ToastSettings.yOffset = yOffset

                // One intent can trigger several handlers, since each checks its own part;
                // handleSharedOpml runs every time and filters by action itself.
                if (intent.data != null) handleDeepLink2(intent)
                if (intent.extras != null) handleNotificationIntent(intent)
                handleSharedOpml(intent)
                UiUtils.alert(this)
                // Registered only on this successful path, matching the unregister in onDestroy.
                supportFragmentManager.registerFragmentLifecycleCallbacks(backStackListener, false)
                return
            }
        }
        // Reached only when a required child view is missing; getResourceName turns the id into
        // its resource name for the message.
        val resourceName = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        // releaseCreationExtras calls super.onDestroy itself, so no separate super call is made
        // here.
        releaseCreationExtras()
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(backStackListener)
    }
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Runs the same three handlers as onCreate, in the same order.
        if (intent.data != null) handleDeepLink2(intent)
        if (intent.extras != null) handleNotificationIntent(intent)
        handleSharedOpml(intent)
    }


    override fun onStart() {
        super.onStart()
        // Added here and removed in onStop, so the broadcaster holds this activity only while it
        // is started.
        broadcaster.subscribers.add(this)
    }

    override fun onStop() {
        super.onStop()
        broadcaster.subscribers.remove(this)
    }
    fun navigateToProfile(userId: String?, source: String?,isMyProfile:Boolean) {
        val currentDestination = navController.currentDestination
        // Skips whenever rememberLogsFragment is on top, whatever user it shows.
        if (currentDestination?.id == R.id.rememberLogsFragment) return
        navController.navigate(
            R.id.rememberLogsFragment,
            bundleOf(
                "userId" to userId,
                "isMyProfile" to isMyProfile,
                "source" to source,
            ),
            null
        )
    }
    fun initCreationExtras(savedInstanceState: Bundle?) {
        // Stands in for the super.onCreate call of onCreate, so it must be the first thing
        // onCreate does.
        super.onCreate(savedInstanceState)
        if (application is dagger.hilt.internal.GeneratedComponentManager<*>) {
            // The holder's extras are filled with the default creation extras only when empty; an
            // existing value is kept.
            componentCreationExtras =
                componentManager().creationExtrasHolder().also {
                    if (it.extras == null) {
                        it.extras = defaultViewModelCreationExtras
                    }
                }
        }
    }

    fun releaseCreationExtras() {
        super.onDestroy()
        // Clears the extras after super.onDestroy so the holder no longer keeps this activity's
        // creation extras.
        componentCreationExtras?.apply { extras = null }
    }

    fun installStartupScreen() {
        StartupScreen(this).install()
    }

    /**
     * Shows or hides the mini player fragment, if one is attached.
     */
    fun setMiniPlayerVisible(visible: Boolean) {
        // Searches only this activity's top-level fragments, not child fragments; with none found
        // nothing changes.
        val miniPlayerFragment = supportFragmentManager.fragments
            .filterIsInstance<MiniPlayerFragment>()
            .firstOrNull()
        // hiddenState stores the inverse, so visible true writes false.
        miniPlayerFragment?.hiddenState?.value = !visible
    }

    /** The Premium status dialog that the screens' top bars open (AllFeaturesFragment). */
    fun showStatusDialog() {
        // Navigates with no destination check, so repeated calls stack more dialogs on the back
        // stack.
        navController.navigate(R.id.allFeaturesFragment)
    }
}
