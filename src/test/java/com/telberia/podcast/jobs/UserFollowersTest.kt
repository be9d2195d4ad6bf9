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
import org.robolectric.annotation.GraphicsMode

/**
 * A user's followers (issue 9): on Omar's profile (audioapp://user/u2) a click on his follower count opens his
 * followers list, which the backend fills with Lina; a click on her opens her own profile (no follow button).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class UserFollowersTest : AppHarness() {
    @Test fun followerCountOpensTheFollowersList() {
        signIn("lina@example.com")
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://user/u2")))
        repeat(200) { if ("1 follower" !in texts(controller)) frame(controller) }
        click(controller, "1 follower")
        assertEquals(R.id.userFollowersFragment, destination(controller))
        repeat(200) { if ("Lina" !in texts(controller)) frame(controller) }
        click(controller, "Lina")
        assertEquals(R.id.userIdentityFragment, destination(controller))
        var shown = texts(controller)
        repeat(200) { if ("1 following" !in shown) { frame(controller); shown = texts(controller) } }
        assertTrue("Lina's profile shows $shown", "Lina" in shown && "1 follower" in shown && "1 following" in shown && "Follow" !in shown && "Following" !in shown)
    }

    /** Lina's own profile (audioapp://user/u1): her following count opens the list of whom she follows, Omar. */
    @Test fun followingCountOpensTheFollowingList() {
        signIn("lina@example.com")
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://user/u1")))
        repeat(200) { if ("1 following" !in texts(controller)) frame(controller) }
        click(controller, "1 following")
        assertEquals(R.id.userFollowersFragment, destination(controller))
        var shown = texts(controller)
        repeat(200) { if ("Omar" !in shown) { frame(controller); shown = texts(controller) } }
        assertTrue("Lina's following list shows $shown", "Omar" in shown)
    }
}
