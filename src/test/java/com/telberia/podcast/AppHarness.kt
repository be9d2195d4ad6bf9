package com.telberia.podcast

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.media3.exoplayer.ExoPlayer
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import app.actions2.DraftEditorDialogFragment
import app.download.repo.DefaultDownloadRepo
import app.main.AppComponent
import app.main.MainViewModel
import app.main.SingletonBindings
import app.navigation.navigateIfPresent
import app.playback2.MiniPlayerDialogFragment
import app.player2.PlayerStore
import app.queue.DefaultEpisodesQueueRep
import app.startup.InitializablesRunner
import app.startup.RunnerStatus
import app.auth3.AuthRepository
import app.user.UserInitializer
import com.telberia.podcast.modules.home.channel.presentation.ChannelDetailsFragment
import kotlinx.coroutines.flow.collect
import backend.BackendStandIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.home.presentation.HomeFragment
import com.telberia.podcast.modules.notifications.data.model.NotificationPayload
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.DownloadedMediaDTO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import verification.EmailCodeParams
import verification.OtpVerifier
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * What the tests that drive the app from its start share: the backend stand-in with the app pointed at it, the
 * host's part (HostProviders), MainActivity started with an intent, the navigation destination it shows, a click on
 * a Compose node by its text, and a sign-in through the app's own session.
 */
abstract class AppHarness {
    protected val backend = BackendStandIn()

    /**
     * What ended uncaught on the main thread (a view-model coroutine with no handler, say): on a device the app would
     * crash; Robolectric's own handler only prints it, so each test ends by asserting there was none.
     */
    private val uncaught = ArrayList<Throwable>()
    private var mainHandler: Thread.UncaughtExceptionHandler? = null

    @Before fun startBackend() {
        mainHandler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> uncaught += e }
        System.setProperty("podcast.api.url", backend.start())
        HostProviders.start()
        // A fresh install: the app's preferences DataStore is one per JVM (its delegate caches it, as in one process),
        // so what an earlier test stored (a signed-in profile, the last playing episode) is cleared.
        runBlocking { (component().lazyPreferences.get() as NonSafeComplexPreferences).clearBlocking() }
        // Firebase's signed-in user (the stand-in keeps it for the process) is not there on a fresh install either.
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut()
    }

    protected fun component() = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent

    /** Whether the app holds a signed-in user (the stored user's key that the app's sign-in checks read). */
    protected fun signedIn(): Boolean = runBlocking {
        (component().authRepositoryImplProvider.get() as app.auth.impl.AuthRepositoryImpl).observeSignInState().first() as Boolean
    }

    private val started = ArrayList<ActivityController<MainActivity>>()

    /**
     * Takes the screens' views out of their windows (their compositions end) and lets the last frame run: Compose's
     * main-thread dispatcher is one per JVM, and a frame it asked for but never got (a running animation, a blinking
     * cursor) would keep it from asking again in the next test. Then the activities finish, as when the user leaves:
     * their view models' work (the start-up jobs storing a profile) ends with them rather than writing into the next
     * test's preferences. The start-up jobs end and the player is released, as when the process ends: the jobs outlive
     * the activities (their runner's scope is never cancelled), and a player left playing would move on to its next item
     * during a later test and store that as the last playing episode, which that test's start would then load over what
     * it plays; an ended test's jobs left running restored its released player from a later test's stored "LATEST" and
     * later stored its item there again, which that test's own restore then loaded.
     */
    @After fun stopBackend() {
        val windows = WindowManagerGlobal.getInstance()
        windows.viewRootNames.mapNotNull { windows.getRootView(it) as? ViewGroup }.forEach { it.removeAllViews() }
        idle()
        started.forEach { it.pause().stop().destroy() }
        started.forEach { runner(it).scope.cancel() }
        (component().playerStoreProvider.get() as PlayerStore).release()
        idle()
        backend.stop()
        Thread.currentThread().uncaughtExceptionHandler = mainHandler
        assertEquals("uncaught on the main thread", emptyList<Throwable>(), uncaught)
    }

    protected fun idle() = repeat(10) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); Thread.sleep(20) }

    /**
     * Lets the app run ([step]: an idle, or a frame for what Compose has to draw) until [done] holds, for at most
     * [seconds] of wall-clock time (generous: a slower or loaded machine needs more steps, not a different outcome);
     * whether it holds. The caller asserts what it waited for.
     */
    protected fun waitFor(seconds: Long = 60, step: () -> Unit = { idle() }, done: () -> Boolean): Boolean {
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds)
        while (!done()) { if (System.nanoTime() > deadline) return false; step() }
        return true
    }

    /** Waits frame by frame for the screen to show [text] and asserts that it does, naming [what] and the texts it shows. */
    protected fun assertShows(controller: ActivityController<MainActivity>, text: String, what: String) {
        var shown = texts(controller)
        waitFor(step = { frame(controller) }) { text in texts(controller).also { shown = it } }
        assertTrue("$what shows $shown", text in shown)
    }

    protected fun main(intent: Intent): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { started += it; idle(); waitForUserInitializer(it) }

    /**
     * Starts the app, then hands it [link] as a tap on the link does while it runs (singleTask: a new intent), and
     * waits until the link's page shows: its reads come after the start, where a link the start opens itself reads
     * during the start-up UserInitializer's profile write (see waitForUserInitializer).
     */
    protected fun mainThenLink(link: String): ActivityController<MainActivity> {
        val controller = main(Intent())
        val home = destination(controller)
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        waitFor { destination(controller) != home }
        return controller
    }

    /**
     * Waits until the start-up set's UserInitializer (MainViewModel's InitializablesRunner) has ended: a signed-in user's
     * profile loaded and stored, as a user reaches a screen only after the start. A read of the stored profile that began
     * during that write (a profile page's refresh, `SubscriptionPreferences.loadSnapshot`) would miss it and wait for the
     * next write (androidx.datastore 1.1.1 raises its version before writing the file).
     */
    private fun waitForUserInitializer(controller: ActivityController<MainActivity>) {
        val runner = runner(controller)
        waitFor { runner.statuses["UserInitializer"] != RunnerStatus.Running }
    }

    /** The start-up set's runner of [controller]'s activity (its MainViewModel's InitializablesRunner). */
    private fun runner(controller: ActivityController<MainActivity>) = MainViewModel::class.java.getDeclaredField("runInitializables")
        .apply { isAccessible = true }.get(controller.get().mainViewModel) as InitializablesRunner

    protected fun destination(controller: ActivityController<MainActivity>): Int? {
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.navController.currentDestination?.id
    }

    /** Draws a frame (Robolectric draws none): Compose measures and places what changed since the last one. */
    protected fun frame(controller: ActivityController<MainActivity>) {
        val root = controller.get().window.decorView
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        idle()
    }

    /** Taps the bottom navigation's item [itemId] (a tab of the main screen), then lets the app run. */
    protected fun bottomTab(controller: ActivityController<MainActivity>, itemId: Int) {
        controller.get().findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.findViewById<View>(itemId)!!.performClick()
        idle()
    }

    /** Taps the Library tab of the bottom navigation, waits for the library's pager tab [tab] and clicks it. */
    protected fun openLibraryTab(controller: ActivityController<MainActivity>, tab: String) {
        bottomTab(controller, R.id.libraryFragment)
        waitFor(step = { frame(controller) }) { tab in texts(controller) }
        click(controller, tab)
    }

    /** Signs Lina in, opens the Library's Article series tab and waits for it to list her followed series, City Notes. */
    protected fun openFollowedArticleSeries(): ActivityController<MainActivity> {
        signIn("lina@example.com")
        val controller = main(Intent())
        openLibraryTab(controller, "Article series")
        waitFor(step = { frame(controller) }) { "City Notes" in texts(controller) }
        return controller
    }

    /** Switches "Download new episodes of all shows and playlists" on in the download settings, as a user does. */
    protected fun switchOnNewEpisodes(controller: ActivityController<MainActivity>) =
        switchDownloadSetting(controller, "Download new episodes of all shows and playlists")

    /** Opens the download settings from the home screen and clicks the switch of their row [row], as a user does. */
    protected fun switchDownloadSetting(controller: ActivityController<MainActivity>, row: String) {
        openSettingsRow(controller, "Downloads")
        waitFor(step = { frame(controller) }) { row in texts(controller) }
        // the row's switch: the first clickable node after its label
        val all = nodes(controller)
        val label = all.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == row } }
        all.drop(label).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Signs Lina in, opens the notification settings from the home screen, waits for their row [row] and clicks it. */
    protected fun openNotificationSettingsRow(row: String): ActivityController<MainActivity> {
        signIn("lina@example.com")
        val controller = main(Intent())
        openSettingsRow(controller, "Notifications")
        waitFor(step = { frame(controller) }) { row in texts(controller) }
        click(controller, row)
        return controller
    }

    /** Signs [email] in (Lina), opens the Timeline tab's notifications button and checks that the notifications open. */
    protected fun openNotifications(email: String = "lina@example.com"): ActivityController<MainActivity> {
        signIn(email)
        val controller = main(Intent())
        bottomTab(controller, R.id.timelineFeedsFragment)
        clickDescribed(controller, "Notifications")
        assertEquals(R.id.notificationsFragment, destination(controller))
        return controller
    }

    /**
     * Opens the support form from channel c1's page [controller] (navigateToSupportFragment, its "Contact us"); the
     * navigation host, whose fragments the caller may look up.
     */
    protected fun openSupportForm(controller: ActivityController<MainActivity>): NavHostFragment {
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.childFragmentManager.fragments.filterIsInstance<ChannelDetailsFragment>().single().navigateToSupportFragment(0f)
        idle()
        return host
    }

    /** The start-up UserInitializer's work, run here: stores the signed-in user's profile. */
    protected fun storeProfile() = runBlocking {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val profiles = AppComponent.createUserProfileRepository(component)
        val auth = component.authRepositoryProvider.get() as AuthRepository
        UserInitializer(profiles, auth, Dispatchers.IO, profiles, component.createUseCase()).invoke().collect()
    }

    /**
     * Signs Lina in following [kind] [followed] (the backend stand-in's follow), starts the app and switches new episodes'
     * downloads on; the row of episode or article [id] that the start-up sync then puts in its downloads table, waited for.
     */
    protected fun downloadedBySyncFollowing(kind: String, followed: String, id: String): DownloadedMediaDTO? {
        signIn("lina@example.com")
        synchronized(backend.store) { backend.store.follow("u1", kind, followed, true) }
        switchOnNewEpisodes(main(Intent()))
        val downloads = component().downloadRepoProvider.get() as DefaultDownloadRepo
        var row: DownloadedMediaDTO? = null
        waitFor { runBlocking { downloads.database.getEpisodeById(id) }.also { row = it } != null }
        return row
    }

    /** Taps the home screen's Settings, checks that the settings open, waits for their row [row] and taps it. */
    protected fun clickSettingsRow(controller: ActivityController<MainActivity>, row: String) {
        waitFor(step = { frame(controller) }) { "Settings" in texts(controller) }
        click(controller, "Settings")
        assertEquals(R.id.mainSettingsFragment, destination(controller))
        waitFor(step = { frame(controller) }) { row in texts(controller) }
        click(controller, row)
    }

    /**
     * Signs Lina in, opens the timeline tab, waits for it to show [shown] and clicks [text] (an item's user name, title
     * or button).
     */
    protected fun clickOnTheTimelineTab(shown: String, text: String): ActivityController<MainActivity> {
        signIn("lina@example.com")
        val controller = main(Intent())
        bottomTab(controller, R.id.timelineFeedsFragment)
        waitFor(step = { frame(controller) }) { shown in texts(controller) }
        click(controller, text)
        return controller
    }

    /**
     * Waits for the page's comment-editor opener [opener] ("Write a comment…" on the timeline tab, "Add to timeline" on a
     * page), clicks it and lets the dialog settle; the comment editor (AddTimelineCommentDialogFragment).
     */
    protected fun openCommentEditor(controller: ActivityController<MainActivity>, opener: String): DraftEditorDialogFragment {
        waitFor(step = { frame(controller) }) { opener in texts(controller) }
        click(controller, opener)
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        fun editor() = host.childFragmentManager.findFragmentByTag("AddTimelineCommentDialogFragment")
        waitFor(step = { frame(controller) }) { editor() != null }
        repeat(20) { frame(controller) }
        return editor() as DraftEditorDialogFragment
    }

    /** Scrolls the screen's first scrollable node [by] pixels down (a list's end, a page's lower part). */
    protected fun scrollDown(controller: ActivityController<MainActivity>, by: Float) {
        nodes(controller).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, by)
    }

    /** Scrolls the home's "See all" listing 40 px, its sixth row then clear of the top bar, and waits for that row, "The silk road". */
    protected fun scrollToTheSilkRoad(controller: ActivityController<MainActivity>) {
        scrollDown(controller, 40f)
        waitFor(step = { frame(controller) }) { "The silk road" in texts(controller) }
    }

    /** Clicks the page's topmost clickable node (its top bar's back arrow), then lets the app run. */
    protected fun clickTopmost(controller: ActivityController<MainActivity>) {
        clickNode(nodes(controller).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.minBy { it.boundsInWindow.top })
        idle()
    }

    /** The comment editor [dialog]'s Post button (the clickable parent of its "Post" text). */
    protected fun editorPost(dialog: DraftEditorDialogFragment): SemanticsNode =
        nodesIn(dialog.requireDialog().window!!.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Post" } }.parent!!

    /**
     * Opens the settings from the home screen (action_homeFragment_to_mainSettingsFragment), waits for their row [row]
     * and clicks it; the navigation host, whose fragments the caller may look up.
     */
    protected fun openSettingsRow(controller: ActivityController<MainActivity>, row: String): NavHostFragment {
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navigateIfPresent(ActionOnlyNavDirections(R.id.action_homeFragment_to_mainSettingsFragment), host.childFragmentManager.fragments.filterIsInstance<HomeFragment>().single())
        idle()
        waitFor(step = { frame(controller) }) { row in texts(controller) }
        click(controller, row)
        return host
    }

    /**
     * Opens episode e1's page (show p1's link, then the notification payload that opens e1), waits for it and presses
     * Play; the activity's controller and the app's player.
     */
    protected fun playEpisodeFromItsPage(): Pair<ActivityController<MainActivity>, ExoPlayer> {
        main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        val controller = main(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("e1", "open_episode", null)))
        waitFor { "Why the sky is blue" in texts(controller) }
        click(controller, "Play")
        return controller to (component().playerStoreProvider.get() as PlayerStore).playerHolder.player!!
    }

    /**
     * On a page whose play button reads Listen (an article's, an audiobook's): plays, lets it run past 2 s, pauses with
     * Pause and presses the button again (Listen or Resume); where the player stood at the pause and where it stands then.
     */
    protected fun listenPauseListen(controller: ActivityController<MainActivity>): Pair<Long, Long> {
        click(controller, "Listen")
        val player = (component().playerStoreProvider.get() as PlayerStore).playerHolder.player!!
        waitFor(step = { frame(controller) }) { player.currentPosition > 2000 && "Pause" in texts(controller) }
        click(controller, "Pause")
        waitFor { !player.playWhenReady }
        val paused = player.currentPosition
        waitFor(step = { frame(controller) }) { "Listen" in texts(controller) || "Resume" in texts(controller) }
        click(controller, if ("Resume" in texts(controller)) "Resume" else "Listen")
        waitFor { player.isPlaying }
        player.pause()
        return paused to player.currentPosition
    }

    /**
     * Signs Lina in and opens [link], the page of an article or audiobook she has listened to part of (its play button
     * reads Resume), presses Resume and waits for the play; where the player stands then (ms).
     */
    protected fun resumeFromItsPage(link: String): Long {
        signIn("lina@example.com")
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        assertShows(controller, "Resume", "the page")
        click(controller, "Resume")
        val player = (component().playerStoreProvider.get() as PlayerStore).playerHolder.player!!
        waitFor { player.isPlaying }
        return player.currentPosition
    }

    /**
     * Makes [kind] [id] (store.audiobooks or store.articles) exclusive, signs Lina in (no premium: the billing stand-in
     * answers unpaid) and opens [link], its page: its button reads "Subscribe to Premium to listen" and no Listen shows;
     * presses it and gives the feature of the premium features dialog it opened (null: no dialog).
     */
    protected fun featureAskedOnExclusivePage(kind: String, id: String, link: String): String? {
        makeExclusiveForLina(kind, id)
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        assertShows(controller, "Subscribe to Premium to listen", "the exclusive $kind's page")
        assertTrue("the page shows no Listen", "Listen" !in texts(controller))
        click(controller, "Subscribe to Premium to listen")
        idle()
        return premiumFeatureAsked(controller)
    }

    /** Makes [kind] [id] (store.audiobooks or store.articles) exclusive and signs Lina in (no premium: the billing stand-in answers unpaid). */
    protected fun makeExclusiveForLina(kind: String, id: String) {
        synchronized(backend.store) {
            val items = if (kind == "audiobook") backend.store.audiobooks else backend.store.articles
            items[id] = kotlinx.serialization.json.JsonObject(items.getValue(id) + ("paid_exclusivity_type" to kotlinx.serialization.json.JsonPrimitive("exclusive")))
        }
        signIn("lina@example.com")
    }

    /** The feature of the premium features dialog that shows (its TARGETED_FEATURE; null: no dialog). */
    protected fun premiumFeatureAsked(controller: ActivityController<MainActivity>): String? =
        controller.get().supportFragmentManager.findFragmentByTag("PremiumFeaturesDialogFragment")?.requireArguments()?.getString("TARGETED_FEATURE")

    /** Measures and places the Compose views without drawing (Robolectric's bitmaps have no ALPHA_8 for tinted icons). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    protected fun layout(controller: ActivityController<MainActivity>) {
        fun walk(view: View) {
            if (view is ViewRootForTest) view.measureAndLayoutForTest()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(controller.get().window.decorView)
        idle()
    }

    /** Types [text] into the text field that shows [current] (its SetText action), then lays the screen out. */
    protected fun typeInto(controller: ActivityController<MainActivity>, current: String, text: String) {
        nodes(controller).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == current }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        layout(controller)
    }

    /**
     * Ends e1's download through Android's DownloadManager: taps Download on e1's page [controller], waits for e1's row in
     * the downloads table, sets DownloadManager's request to [status], writes [content] (when given) to e1's download file
     * and broadcasts DOWNLOAD_COMPLETE; that file. The caller waits for what follows.
     */
    protected fun endE1Download(controller: ActivityController<MainActivity>, status: Int, content: ByteArray?): File {
        val app = RuntimeEnvironment.getApplication()
        click(controller, "Download")
        val downloads = component().downloadRepoProvider.get() as DefaultDownloadRepo
        fun row() = runBlocking { downloads.database.getEpisodeById("e1") }
        waitFor { row() != null }
        val id = row()!!.downloadId.toLong()
        shadowOf(shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).getRequest(id)).status = status
        val file = File(app.getExternalFilesDir(Environment.DIRECTORY_PODCASTS), "Aswat/e1")
        if (content != null) file.apply { parentFile!!.mkdirs(); writeBytes(content) }
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        return file
    }

    /** Whether the form's Save button (the clickable node that shows "Save", or its nearest clickable parent) is disabled. */
    protected fun saveDisabled(controller: ActivityController<MainActivity>): Boolean {
        var node: SemanticsNode? = nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Save" } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return node!!.config.getOrNull(SemanticsProperties.Disabled) != null
    }

    /** Opens episode [id]'s page from a notification (its payload), checks that it is the details screen and waits for [title]. */
    protected fun episodePage(id: String, title: String): ActivityController<MainActivity> =
        main(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload(id, "open_episode", null))).also { c ->
            assertEquals(R.id.componentDetailsFragment, destination(c))
            waitFor { title in texts(c) }
        }

    /**
     * Opens show p1's link, then queues e2 and e3 from their pages (Add to queue), each waited for in the app's stored
     * queue; the stored queue's episode ids, read again at each call.
     */
    protected fun queueE2AndE3(): () -> List<String> {
        main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        val queue = SingletonBindings.get(component(), SingletonBindings.QUEUE) as DefaultEpisodesQueueRep
        fun stored() = runBlocking { queue.observeQueue().first() }.map { it.id }
        click(episodePage("e2", "How bees see"), "Add to queue")
        waitFor { stored().size >= 1 }
        click(episodePage("e3", "The deep sea"), "Add to queue")
        waitFor { stored().size >= 2 }
        return ::stored
    }

    /**
     * Opens e1's page from a notification and presses Play, then opens the full player with the mini player's Play/Pause
     * control; the root view of the full player's sheet (MiniPlayerDialogFragment's dialog window).
     */
    protected fun openFullPlayerWithE1Playing(): View {
        val controller = episodePage("e1", "Why the sky is blue")
        click(controller, "Play")
        val miniPlayer = controller.get().findViewById<View>(R.id.mini_player)!!
        clickBar(miniPlayer)
        return fullPlayers(controller).single().requireDialog().window!!.decorView
    }

    /**
     * Plays e1 from its page, ends the media service (a car's browser disconnects: its onDestroy releases the player the
     * app shares) and opens the full player from the mini player; the root view of its sheet.
     */
    protected fun openFullPlayerAfterTheMediaServiceEnds(): View {
        val (controller, player) = playEpisodeFromItsPage()
        waitFor { player.isPlaying }
        Robolectric.buildService(com.telberia.podcast.modules.auto.framework.service.MediaPlaybackService::class.java).create().also { idle() }.destroy()
        idle()
        clickBar(controller.get().findViewById<View>(R.id.mini_player)!!)
        return fullPlayers(controller).single().requireDialog().window!!.decorView
    }

    /** The full player sheets (MiniPlayerDialogFragment) open over [controller]'s navigation host. */
    protected fun fullPlayers(controller: ActivityController<MainActivity>): List<MiniPlayerDialogFragment> =
        (controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<MiniPlayerDialogFragment>()

    /** The nodes that show [text] on the page in view, drawn whole in the window (a pager's neighbour pages show theirs clipped). */
    protected fun onPage(controller: ActivityController<MainActivity>, text: String): List<SemanticsNode> = nodes(controller).filter { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && n.size.width > 0 && n.boundsInWindow.left >= 0f &&
            n.boundsInWindow.width.toInt() == n.size.width
    }

    /** Clicks the mini player's bar (the playing item's [title] in it, waited for; e1's by default): the full player opens. */
    protected fun clickBar(miniPlayer: View, title: String = "Why the sky is blue") {
        waitFor { nodesIn(miniPlayer).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } } }
        clickNode(nodesIn(miniPlayer).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }, "the mini player's bar is not clickable")
        idle()
    }

    /** Opens show p1's link, then e1's page from a notification, and checks that the page shows e1's title. */
    protected fun openE1PageFromNotification(): ActivityController<MainActivity> {
        main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        val controller = episodePage("e1", "Why the sky is blue")
        val shown = texts(controller)
        assertTrue("episode page shows $shown", "Why the sky is blue" in shown)
        return controller
    }

    /** The id of the app's player store's current media, waited for until it is [id] (a play hands it over off the main thread). */
    protected fun currentMediaIdAfterWaitingFor(id: String): String? {
        val store = component().playerStoreProvider.get() as PlayerStore
        waitFor { store.currentMedia?.id == id }
        return store.currentMedia?.id
    }

    /** A call: another app takes the audio focus for a while (AUDIOFOCUS_LOSS_TRANSIENT), told to media3's focus listener, which Robolectric's ShadowAudioManager keeps. */
    protected fun callTakesAudioFocus() {
        val audio = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.content.Context.AUDIO_SERVICE) as android.media.AudioManager)
        audio.lastAudioFocusRequest!!.listener.onAudioFocusChange(android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
    }

    /** Listen on an open page, then a call while it plays: the page's button keeps Pause, as the mini player does. */
    protected fun listenThenCallKeepsPause(controller: ActivityController<MainActivity>) {
        click(controller, "Listen")
        val player = (component().playerStoreProvider.get() as PlayerStore).playerHolder.player!!
        waitFor(step = { frame(controller) }) { player.isPlaying && "Pause" in texts(controller) }
        callTakesAudioFocus()
        repeat(5) { frame(controller) }
        assertTrue("held by the call", !player.isPlaying && player.playWhenReady)
        assertEquals("the page's button during the call", listOf("Pause"), texts(controller).filter { it == "Listen" || it == "Resume" || it == "Pause" })
    }

    /** The Compose nodes on the activity's screen (every ComposeView's semantics tree, unmerged). */
    protected fun nodes(controller: ActivityController<MainActivity>): List<SemanticsNode> = nodesIn(controller.get().window.decorView)

    /** The Compose nodes under [root] (a window's decor view, say: a dialog has its own), unmerged. */
    protected fun nodesIn(root: View): List<SemanticsNode> {
        val found = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) { found += node; node.children.forEach(::walk) }
        fun walk(view: View) {
            if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return found
    }

    /** The Compose nodes of every window (the page and the sheets or dialogs over it), unmerged. */
    protected fun allNodes(): List<SemanticsNode> {
        val windows = WindowManagerGlobal.getInstance()
        return windows.viewRootNames.flatMap { nodesIn(windows.getRootView(it)) }
    }

    /** The texts every window shows (the page and the sheets or dialogs over it). */
    protected fun textsOfAll(): List<String> = allNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The texts the screen shows. */
    protected fun texts(controller: ActivityController<MainActivity>): List<String> =
        nodes(controller).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** What the screen's icons and images are described as (their content descriptions, as a screen reader reads them). */
    protected fun descriptions(controller: ActivityController<MainActivity>): List<String> =
        nodes(controller).flatMap { node -> node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /** The luminance of the brightest pixel the screen draws within [node] (at night: above 0.5 is drawn light on the dark page). */
    protected fun brightestIn(controller: ActivityController<MainActivity>, node: SemanticsNode): Float = brightestIn(controller.get().window.decorView, node)

    /** As above, within [root]'s window (a dialog's). */
    protected fun brightestIn(root: View, node: SemanticsNode): Float {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val box = node.boundsInWindow
        return (box.left.toInt() until box.right.toInt()).maxOf { x -> (box.top.toInt() until box.bottom.toInt()).maxOf { y -> android.graphics.Color.luminance(bitmap.getPixel(x, y)) } }
    }

    /** The x of each pixel the screen draws within [box] more than 0.3 in luminance off the box's top-left corner (an icon's ink). */
    protected fun inkXs(controller: ActivityController<MainActivity>, box: androidx.compose.ui.geometry.Rect): List<Int> {
        val root = controller.get().window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val ground = android.graphics.Color.luminance(bitmap.getPixel(box.left.toInt() + 1, box.top.toInt() + 1))
        return (box.left.toInt() until box.right.toInt()).flatMap { x -> (box.top.toInt() until box.bottom.toInt()).filter { y -> Math.abs(android.graphics.Color.luminance(bitmap.getPixel(x, y)) - ground) > 0.3f }.map { x } }
    }

    /** [brightestIn] the node that shows [text]. */
    protected fun brightestUnder(controller: ActivityController<MainActivity>, text: String): Float =
        brightestIn(controller, nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } })

    /** [node]'s text as it is laid out (a text field's too, and in a dialog's window). */
    private fun textLayout(node: SemanticsNode): androidx.compose.ui.text.TextLayoutResult {
        val layouts = ArrayList<androidx.compose.ui.text.TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        return layouts.first()
    }

    /** How many lines [node]'s text is laid out in (a label squeezed narrower than its word wraps letter by letter). */
    protected fun lines(node: SemanticsNode): Int = textLayout(node).lineCount

    /** The luminance of the colour [node]'s text is laid out in. */
    protected fun textLuminance(node: SemanticsNode): Float = textLayout(node).layoutInput.style.color.luminance()

    /** Clicks the clickable node that shows [text] (itself or its nearest clickable parent), then lets the app run. */
    protected fun click(controller: ActivityController<MainActivity>, text: String) {
        clickNode(nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }, "nothing clickable shows \"$text\"")
        idle()
    }

    /** Stops the backend, clicks [text] (as [click]) and returns the toast the refused press shows. */
    protected fun toastOfOfflineClick(controller: ActivityController<MainActivity>, text: String): String? {
        backend.stop()
        click(controller, text)
        waitFor(step = { frame(controller) }) { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /** Invokes the click action of [node] or of its nearest clickable parent; fails with [what] when there is none. */
    protected fun clickNode(node: SemanticsNode?, what: String = "nothing clickable") {
        var clickable = node
        while (clickable != null && clickable.config.getOrNull(SemanticsActions.OnClick) == null) clickable = clickable.parent
        checkNotNull(clickable) { what }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Clicks the clickable node described as [description] (an icon button) or its nearest clickable parent, waited for
     * frame by frame, then lets the app run.
     */
    protected fun clickDescribed(controller: ActivityController<MainActivity>, description: String) {
        val described = { nodes(controller).firstOrNull { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        waitFor(step = { frame(controller) }) { described() != null }
        clickNode(described(), "nothing clickable is described as \"$description\"")
        idle()
    }

    /** The text the screen hands to the system share sheet: the chooser it starts, waited for frame by frame. */
    protected fun sharedText(controller: ActivityController<MainActivity>): String? {
        val started = ArrayList<Intent>()
        waitFor(step = { frame(controller); generateSequence { shadowOf(controller.get()).nextStartedActivity }.toCollection(started) }) { started.any { it.action == Intent.ACTION_CHOOSER } }
        return started.firstOrNull { it.action == Intent.ACTION_CHOOSER }?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT)
    }

    /** Signs in with an email code through the app's own session (the import is a signed-in user's). */
    protected fun signIn(email: String) = runBlocking {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val session = component.authRepositoryImplProvider.get() as app.auth.impl.AuthRepositoryImpl
        session.sendVerificationCode(email)
        OtpVerifier(session, Dispatchers.IO).execute(EmailCodeParams(email, backend.otpFor(email)!!))
    }

    /**
     * Makes the signed-in user a returning one: the account made a day before this sign-in (Firebase's creation time is
     * the account's, not the session's; AuthRepositoryImpl.isSignedIn is true only within two minutes of it).
     */
    protected fun ageAccount() {
        val user = com.google.firebase.auth.FirebaseAuth.getInstance().currentUser!!
        com.google.firebase.auth.FirebaseUser::class.java.getDeclaredField("metadata").apply { isAccessible = true }
            .set(user, com.google.firebase.auth.FirebaseUserMetadata(user.metadata!!.lastSignInTimestamp - 86_400_000, user.metadata!!.lastSignInTimestamp))
    }
}
