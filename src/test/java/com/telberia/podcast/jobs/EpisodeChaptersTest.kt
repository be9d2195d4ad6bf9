package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import com.telberia.podcast.AppHarness
import com.telberia.podcast.modules.notifications.data.model.NotificationPayload
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An episode's chapters (issue 8): the notification payload opens episode e1's page (as PlayEpisodeTest does); the
 * page lists the chapters the backend gives for e1 (the episode mapper hands them on as the model's ChapterScript
 * entries, which the page's chapter rows read).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class EpisodeChaptersTest : AppHarness() {
    @Test fun episodePageListsTheEpisodesChapters() {
        main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        val controller = main(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("e1", "open_episode", null)))
        var shown = texts(controller)
        repeat(50) { if ("Scattering" !in shown) { idle(); shown = texts(controller) } }
        assertTrue("e1's page lists its chapters: $shown", "Intro" in shown && "Scattering" in shown)
    }
}
