package com.telberia.podcast.jobs

import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Deleting one's comment: Lina's comment on "How bees see" is on the backend; on the Timeline tab she opens
 * her own profile (her name on the item), where her activity shows the comment with a Delete button
 * (onDeleteComment, own profile only); the click deletes it on the backend (DELETE timeline/comments) and the
 * activity no longer shows it.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteCommentTest : AppHarness() {
    @Config(shadows = [ReferralLinkTest.AnalyticsEvents::class])
    @Test fun deleteOwnCommentFromTheProfile() {
        synchronized(ReferralLinkTest.AnalyticsEvents.logged) { ReferralLinkTest.AnalyticsEvents.logged.clear() }
        val own = synchronized(backend.store) { backend.store.addComment("u1", "episode", "e2", "My own note", true) }
        val controller = clickOnTheTimelineTab("My own note", "Lina")
        assertEquals(R.id.userIdentityFragment, destination(controller))
        // the author's click is reported as the first commit's TimelineFeedsFunction1 user branch reports it
        assertTrue(synchronized(ReferralLinkTest.AnalyticsEvents.logged) { ReferralLinkTest.AnalyticsEvents.logged.any { it.first == "click_profile" } })
        waitFor(step = { frame(controller) }) { "Delete" in texts(controller) }
        val shown = texts(controller)
        assertTrue("own profile shows $shown", "My own note" in shown && "Delete" in shown)
        click(controller, "Delete")
        fun kept() = synchronized(backend.store) { backend.store.comments.any { it.eventId == own.eventId } }
        waitFor { !kept() }
        assertFalse("the backend deleted the comment", kept())
        // the deletion is tracked as the first commit's ResumableEmitter 0 tracks it (delete_comment)
        assertTrue(waitFor { synchronized(ReferralLinkTest.AnalyticsEvents.logged) { ReferralLinkTest.AnalyticsEvents.logged.any { it.first == "delete_comment" } } })
        waitFor(step = { frame(controller) }) { "My own note" !in texts(controller) }
        assertFalse("My own note" in texts(controller))
    }
}
