package com.telberia.podcast.jobs

import com.telberia.podcast.AppHarness
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An episode's chapters: the notification payload opens episode e1's page (as PlayEpisodeTest does); the
 * page lists the chapters the backend gives for e1 (the episode mapper hands them on as the model's ChapterScript
 * entries, which the page's chapter rows read).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class EpisodeChaptersTest : AppHarness() {
    @Test fun episodePageListsTheEpisodesChapters() {
        val controller = openE1PageFromNotification()
        var shown = texts(controller)
        waitFor { "Scattering" in texts(controller).also { shown = it } }
        assertTrue("e1's page lists its chapters: $shown", "Intro" in shown && "Scattering" in shown)
    }
}
