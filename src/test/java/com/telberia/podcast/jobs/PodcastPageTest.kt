package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The podcast page: the deep link opens show p1, and its Subscribe button makes the signed-in user
 * (Omar, u2 in the seed, who follows p2 only; his account made a day before this sign-in) follow the show on the backend, and its bell turns the show's notifications on there; further down the page lists the show's
 * episodes from the backend (a refused unfollow keeps it Subscribed with the failure message), and a click on one opens its episode page (with the episode's description). A guest's
 * Subscribe opens the sign-in prompt; an episode page's podcast name opens the podcast's page. Native graphics: frames
 * draw vector icons.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PodcastPageTest : AppHarness() {
    @Test fun subscribeButtonFollowsTheShowAndEpisodesOpen() {
        signIn("omar@example.com")
        ageAccount() // Omar's account is a day old (a returning user)
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        assertEquals(R.id.podcastDetailsFragment, destination(controller))
        waitFor { "Subscribe" in texts(controller) }
        click(controller, "Subscribe")
        waitFor { "p1" in backend.store.followed("u2", "podcast") }
        assertEquals(setOf("p2", "p1"), backend.store.followed("u2", "podcast"))
        assertTrue("Subscribed" in texts(controller))
        // the bell sends the show's new-episode notifications on (PUT users/notifications) and then reads on
        clickDescribed(controller, "Notifications are turned off")
        assertTrue(waitFor { synchronized(backend.store) { backend.store.notificationFlags["u2"]?.get("podcast:p1") } == true })
        assertTrue(waitFor(step = { frame(controller) }) { nodes(controller).any { "Notifications on" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } })
        // a refused unfollow keeps Subscribed and shows the failure message (the first commit's DispatchingLambda 21)
        backend.refuse("DELETE", "podcasts/follow", 500)
        click(controller, "Subscribed")
        waitFor(step = { frame(controller) }) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(controller.get().getString(R.string.unknown_error), ShadowToast.getTextOfLatestToast())
        assertTrue("Subscribed" in texts(controller) && "p1" in backend.store.followed("u2", "podcast"))
        frame(controller)
        scrollDown(controller, 2000f)
        var shown = texts(controller)
        waitFor(step = { frame(controller) }) { "Why the sky is blue" in texts(controller).also { shown = it } }
        assertTrue("episodes shown: $shown", listOf("The deep sea", "How bees see", "Why the sky is blue").all { it in shown })
        click(controller, "Why the sky is blue")
        assertEquals(R.id.episodeDetailsFragment, destination(controller))
        assertShows(controller, "Light and air.", "episode page")
    }

    /** A follow is reported once as follow_show (the first commit's EmitFollowShowEvent, run once the follow's request succeeds). */
    @Test @Config(shadows = [ReferralLinkTest.AnalyticsEvents::class])
    fun subscribeIsTrackedAsFollowShow() {
        synchronized(ReferralLinkTest.AnalyticsEvents.logged) { ReferralLinkTest.AnalyticsEvents.logged.clear() }
        signIn("omar@example.com")
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        waitFor { "Subscribe" in texts(controller) }
        click(controller, "Subscribe")
        waitFor { "p1" in backend.store.followed("u2", "podcast") }
        fun sent() = synchronized(ReferralLinkTest.AnalyticsEvents.logged) { ReferralLinkTest.AnalyticsEvents.logged.count { it.first == "follow_show" } }
        waitFor(10) { sent() > 0 }
        assertEquals("follow_show sent", 1, sent())
    }

    /**
     * A second tap while the follow's request runs (the backend holds its answer) sends nothing, as the first commit's
     * toggleSubscription (ViewModelActionInvoker 10) ignores a tap while the follow is Loading; it had sent an unfollow.
     */
    @Test fun secondTapWhileTheFollowRunsSendsNothing() {
        signIn("omar@example.com")
        ageAccount()
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        waitFor { "Subscribe" in texts(controller) }
        synchronized(backend.store) { // the stand-in answers nothing until the block ends
            click(controller, "Subscribe")
            waitFor(step = { frame(controller) }) { "Subscribed" in texts(controller) }
            click(controller, "Subscribed")
        }
        waitFor(step = { frame(controller) }) { "p1" in backend.store.followed("u2", "podcast") && "Subscribed" in texts(controller) }
        assertEquals(listOf("PUT podcasts/follow"), backend.requestLog.filter { it.endsWith(" podcasts/follow") && !it.startsWith("GET") })
        assertTrue("Subscribed" in texts(controller))
    }

    /**
     * An episode's page (the home's "See all" listing, then "The silk road" of History Hour, p2): the podcast's name opens
     * that podcast's page (the first commit's PodcastDetailsNavAction; it had gone back to the listing).
     */
    @Test fun episodePagePodcastNameOpensThePodcast() {
        val controller = main(Intent())
        waitFor(step = { frame(controller) }) { "See all" in texts(controller) }
        click(controller, "See all")
        waitFor(step = { frame(controller) }) { "Phones in 2024" in texts(controller) }
        scrollToTheSilkRoad(controller)
        click(controller, "The silk road")
        waitFor(step = { frame(controller) }) { "History Hour" in texts(controller) }
        click(controller, "History Hour")
        assertEquals(R.id.podcastDetailsFragment, destination(controller))
        waitFor(step = { frame(controller) }) { "Subscribe" in texts(controller) }
        assertTrue("podcast page shows ${texts(controller)}", "History Hour" in texts(controller))
    }

    /**
     * A show with more episodes than a page (35 more for p1: 38, pages of 30, as the first commit's
     * GetPodcastsPageContinuation asks for them): scrolled to the list's end, the page asks the view model's
     * loadNextPage for the next page, which is appended (the oldest episode shows), each episode once.
     */
    @Test fun episodesLoadTheirNextPageAtTheListsEnd() {
        val e1 = backend.store.episodes.getValue("e1")
        synchronized(backend.store) {
            for (i in 1..35) backend.store.episodes["x$i"] = JsonObject(e1 + mapOf("episode_id" to JsonPrimitive("x$i"),
                "name" to JsonPrimitive("Older %02d".format(i)), "release_date" to JsonPrimitive("2023-%02d-%02dT06:00:00Z".format(1 + (i - 1) / 28, 1 + (i - 1) % 28))))
        }
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        var shown = texts(controller)
        waitFor(step = {
            nodes(controller).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                ?.let { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 20000f) }
            frame(controller)
        }) { "Older 01" in texts(controller).also { shown = it } }
        assertTrue("the second page appended: $shown", "Older 01" in shown && shown.count { it == "Older 06" } == 1)
        val pages = backend.requestLog.filter { it.startsWith("GET podcasts/p1?") }
        assertTrue("pages asked $pages", pages.size >= 2 && pages.all { "limit=30" in it && "cursor=" in it })
    }

    /** A guest's Subscribe (nobody signed in) opens the sign-in prompt instead of following the show. */
    @Test fun guestSubscribeOpensTheSignInPrompt() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        waitFor { "Subscribe" in texts(controller) }
        click(controller, "Subscribe")
        waitFor { destination(controller) == R.id.multiAccountUi }
        assertEquals(R.id.multiAccountUi, destination(controller))
    }

    /** At night (the theme's dark page background) the show's name and its episode rows further down are drawn light. */
    @Config(qualifiers = "+night")
    @Test fun pageIsReadableAtNight() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        waitFor(step = { frame(controller) }) { "Subscribe" in texts(controller) }
        scrollDown(controller, 2000f)
        waitFor(step = { frame(controller) }) { "Why the sky is blue" in texts(controller) }
        assertTrue("the name and a row are drawn light", brightestUnder(controller, "Morning Science") > 0.5f && brightestUnder(controller, "Why the sky is blue") > 0.5f)
    }

    /** A followed show whose notifications are on (Lina's p1) opens with its bell reading on, and its tap turns them off. */
    @Test fun followedShowsBellShowsItsNotificationsOn() {
        signIn("lina@example.com")
        val controller = mainThenLink("audioapp://show/p1")
        clickDescribed(controller, "Notifications on")
        assertTrue(waitFor { synchronized(backend.store) { backend.store.notificationFlags["u1"]?.get("podcast:p1") } == false })
    }

    /**
     * With large text (font scale 1.3, a 320dp phone) the header's buttons are wider than the page: the row scrolls sideways
     * and Share keeps its size (it had been squeezed to nothing after Play, Subscribe and the bell).
     */
    @Test fun shareKeepsItsSizeWithLargeText() {
        RuntimeEnvironment.setFontScale(1.3f)
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        waitFor(step = { frame(controller) }) { "Subscribe" in texts(controller) }
        val share = nodes(controller).first { "Share" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        assertTrue("Share is ${share.size}", share.size.width > 0 && share.size.height > 0)
    }
}
