package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The podcast page (issue 7): the deep link opens show p1, and its Subscribe button makes the signed-in user
 * (Omar, u2 in the seed, who follows p2 only) follow the show on the backend.
 */
@RunWith(RobolectricTestRunner::class)
class PodcastPageTest : AppHarness() {
    @Test fun subscribeButtonFollowsTheShow() {
        signIn("omar@example.com")
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        assertEquals(R.id.podcastDetailsFragment, destination(controller))
        repeat(50) { if ("Subscribe" !in texts(controller)) idle() }
        click(controller, "Subscribe")
        repeat(50) { if ("p1" !in backend.store.followed("u2", "podcast")) idle() }
        assertEquals(setOf("p2", "p1"), backend.store.followed("u2", "podcast"))
        assertTrue("Subscribed" in texts(controller))
    }
}
