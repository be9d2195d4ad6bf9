package com.telberia.podcast.jobs

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.app.MainActivity
import com.sdk.growthbook.model.GBFeature
import com.sdk.growthbook.GBSDKBuilder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * User search: signed in, Omar (u2) searches from the Explore tab's search bar for "Lina" (the keyboard's
 * search action); the results' Users tab lists the backend's matching user (users/search), and a click on her opens
 * her profile, which shows that he follows her; Back returns to the results, still on the Users tab. With
 * ShowFollowUserButtonInListing on, her row's ✓ unfollows her and a refused follow shows the failure message.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserSearchTest : AppHarness() {
    @After fun clearFeatures() = GBSDKBuilder.setFeaturesForTest(emptyMap())

    @Test fun queryListsTheMatchingUserAndOpensTheProfile() {
        GBSDKBuilder.setFeaturesForTest(mapOf("show_follow_user_button_in_listing" to GBFeature(true)))
        val controller = searchLinaInUsers()
        var shown = texts(controller)
        assertTrue("user results show $shown", "Lina" in shown && "Omar" !in shown)
        click(controller, "Lina")
        assertEquals(R.id.userIdentityFragment, destination(controller))
        waitFor(step = { frame(controller) }) { "Following" in texts(controller) }
        shown = texts(controller)
        assertTrue("profile shows $shown", "Lina" in shown && "Following" in shown)
        // Back returns to the results on the Users tab, which still lists her
        controller.get().onBackPressedDispatcher.onBackPressed()
        waitFor(step = { frame(controller) }) { "Lina" in texts(controller) }
        assertEquals(R.id.searchFragment, destination(controller))
        assertTrue("the results after Back show ${texts(controller)}", "Lina" in texts(controller))
        // her row's ✓ unfollows her (the first commit's SearchFragmentCallbacks 15; the row then shows +), Omar's
        // account being a day old (a returning user)
        click(controller, "✓")
        waitFor(step = { frame(controller) }) { "+" in texts(controller) }
        assertTrue("u1" !in backend.store.followed("u2", "user"))
        // a refused follow keeps + and shows the failure message (ToggleFailureHandler 0)
        backend.refuse("PUT", "users/follow", 500)
        click(controller, "+")
        waitFor(step = { frame(controller) }) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(controller.get().getString(R.string.unknown_error), ShadowToast.getTextOfLatestToast())
        assertTrue("+" in texts(controller) && "u1" !in backend.store.followed("u2", "user"))
    }

    /**
     * With 25 episodes matching "Lina", the Episodes tab's second page loaded (after "…"), Omar's ✓ on Lina on the Users tab
     * unfollows her and the Episodes tab still lists its 25 (the follow had searched the query again, which put every list
     * back to its first page).
     */
    @Test fun followKeepsTheOtherTabsPages() {
        GBSDKBuilder.setFeaturesForTest(mapOf("show_follow_user_button_in_listing" to GBFeature(true)))
        val episode = backend.store.episodes.getValue("e1")
        synchronized(backend.store) {
            for (i in 1..25) backend.store.episodes["l$i"] = JsonObject(episode + mapOf("episode_id" to JsonPrimitive("l$i"), "name" to JsonPrimitive("Lina ep %02d".format(i))))
        }
        val controller = searchLinaInUsers()
        click(controller, "Episodes")
        fun toEnd() = repeat(3) {
            nodes(controller).first { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 20000f)
            frame(controller)
        }
        toEnd()
        click(controller, "…")
        waitFor(step = { frame(controller); toEnd() }) { "…" !in texts(controller) }
        click(controller, "Users")
        click(controller, "✓")
        waitFor(step = { frame(controller) }) { "+" in texts(controller) }
        assertTrue("u1" !in backend.store.followed("u2", "user"))
        click(controller, "Episodes")
        toEnd()
        assertTrue("the Episodes tab after the unfollow shows ${texts(controller)}", "…" !in texts(controller) && "Lina ep 25" in texts(controller))
    }

    /** A guest's + on a found user opens the sign-in prompt (the first commit's SearchFragmentCallbacks 15: navigator.show(FollowUser)), where it had done nothing. */
    @Test fun guestFollowOpensTheSignInPrompt() {
        GBSDKBuilder.setFeaturesForTest(mapOf("show_follow_user_button_in_listing" to GBFeature(true)))
        val controller = searchLinaInUsers(signedIn = false)
        click(controller, "+")
        waitFor { destination(controller) == R.id.multiAccountUi }
        assertEquals(R.id.multiAccountUi, destination(controller))
    }

    /** A query of 35 characters or more lists the users of the last answered search: a refused users/search keeps them (SetSuggestionsCoroutine stores only an answer). */
    @Test fun longQueryKeepsTheUsersOfTheLastAnsweredSearch() {
        val controller = searchLinaInUsers()
        backend.refuse("GET", "users/search", 500)
        for (query in listOf("Lin", "Lina Lina Lina Lina Lina Lina Lina Lina")) {
            nodes(controller).first { it.config.getOrNull(SemanticsActions.SetText) != null }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(query))
            idle()
            nodes(controller).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
                .config[SemanticsActions.OnImeAction].action!!.invoke()
            waitFor(step = { frame(controller) }) { ("Lina" in texts(controller)) == (query.length >= 35) }
        }
        assertTrue("the long query's Users tab shows ${texts(controller)}", "Lina" in texts(controller))
    }

    /** At night (the theme's dark page background) the query and the found user are drawn light. */
    @Config(qualifiers = "+night")
    @Test fun resultsAreReadableAtNight() {
        val controller = searchLinaInUsers()
        val field = nodes(controller).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        val row = nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Lina" } }
        assertTrue("the query and the row are drawn light on the dark page", brightestIn(controller, field) > 0.5f && brightestIn(controller, row) > 0.5f)
    }

    /** Signed in as Omar (his account a day old: a returning user) or, with [signedIn] false, as a guest, searches from the Explore tab's search bar for "Lina" (the keyboard's search action) and opens the Users tab. */
    private fun searchLinaInUsers(signedIn: Boolean = true): ActivityController<MainActivity> {
        if (signedIn) { signIn("omar@example.com"); ageAccount() }
        val controller = main(Intent())
        bottomTab(controller, R.id.exploreFragment)
        waitFor { "Search" in texts(controller) }
        click(controller, "Search")
        assertEquals(R.id.searchFragment, destination(controller))
        nodes(controller).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Lina"))
        idle()
        nodes(controller).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        waitFor(step = { frame(controller) }) { "Users" in texts(controller) }
        click(controller, "Users")
        waitFor(step = { frame(controller) }) { "Lina" in texts(controller) }
        return controller
    }
}
