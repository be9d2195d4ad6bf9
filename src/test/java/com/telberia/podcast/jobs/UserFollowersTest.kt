package com.telberia.podcast.jobs

import android.content.Intent
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A user's followers: on Omar's profile (audioapp://user/u2) a click on his follower count opens his
 * followers list (titled with his name), which the backend fills with Lina; a click on her opens her own profile (no follow button).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class UserFollowersTest : AppHarness() {
    /** Signs Lina in, opens user [user]'s profile and clicks its count [count]: the list of followers or followed users. */
    private fun openCountList(user: String, count: String): ActivityController<MainActivity> {
        signIn("lina@example.com")
        val controller = mainThenLink("audioapp://user/$user")
        waitFor(step = { frame(controller) }) { count in texts(controller) }
        click(controller, count)
        assertEquals(R.id.userFollowersFragment, destination(controller))
        return controller
    }

    @Test fun followerCountOpensTheFollowersList() {
        synchronized(backend.store) { backend.store.follow("u2", "user", "u3", true) } // Omar follows Sara, who does not follow him
        val controller = openCountList("u2", "1 follower")
        waitFor(step = { frame(controller) }) { "Lina" in texts(controller) }
        assertTrue("the list is titled with Omar's name: ${texts(controller)}", "Omar" in texts(controller) && "Sara" !in texts(controller))
        click(controller, "Lina")
        assertEquals(R.id.userIdentityFragment, destination(controller))
        var shown = texts(controller)
        waitFor(step = { frame(controller); shown = texts(controller) }) { "Lina" in shown && "1 follower" in shown && "1 following" in shown }
        assertTrue("Lina's profile shows $shown", "Lina" in shown && "1 follower" in shown && "1 following" in shown && "Follow" !in shown && "Following" !in shown)
    }

    /** At night (the theme's dark page background) the list's names are drawn light. */
    @Config(qualifiers = "+night")
    @Test fun followersListIsReadableAtNight() {
        val controller = openCountList("u2", "1 follower")
        waitFor(step = { frame(controller) }) { "Lina" in texts(controller) }
        assertTrue("Lina is drawn light on the dark page", brightestUnder(controller, "Lina") > 0.5f)
    }

    /** Lina's own profile (audioapp://user/u1): her following count opens the list of whom she follows, Omar. */
    @Test fun followingCountOpensTheFollowingList() {
        synchronized(backend.store) { backend.store.follow("u3", "user", "u1", true) } // Sara follows Lina, who does not follow her
        val controller = openCountList("u1", "1 following")
        var shown = texts(controller)
        waitFor(step = { frame(controller); shown = texts(controller) }) { "Omar" in shown }
        assertTrue("Lina's following list shows $shown", "Omar" in shown && "Sara" !in shown)
    }

    /** Lina's own profile opened from the home header's name (rememberLogsFragment): her following count opens the list too. */
    @Test fun ownProfileFromTheHomeOpensTheFollowingList() {
        signIn("lina@example.com")
        val controller = main(Intent())
        waitFor(step = { frame(controller) }) { "Lina" in texts(controller) }
        click(controller, "Lina")
        waitFor(step = { frame(controller) }) { "1 following" in texts(controller) }
        click(controller, "1 following")
        assertEquals(R.id.userFollowersFragment, destination(controller))
        var shown = texts(controller)
        waitFor(step = { frame(controller); shown = texts(controller) }) { "Omar" in shown }
        assertTrue("Lina's following list shows $shown", "Omar" in shown)
    }
}
