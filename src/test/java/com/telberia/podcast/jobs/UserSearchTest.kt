package com.telberia.podcast.jobs

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * User search (issue 7): signed in, Omar (u2) searches from the Explore tab's search bar for "Lina" (the keyboard's
 * search action); the results' Users tab lists the backend's matching user (users/search), and a click on her opens
 * her profile, which shows that he follows her; Back returns to the results, still on the Users tab.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserSearchTest : AppHarness() {
    @Test fun queryListsTheMatchingUserAndOpensTheProfile() {
        signIn("omar@example.com")
        val controller = main(Intent())
        bottomTab(controller, R.id.exploreFragment)
        repeat(50) { if ("Search" !in texts(controller)) idle() }
        click(controller, "Search")
        assertEquals(R.id.searchFragment, destination(controller))
        nodes(controller).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Lina"))
        idle()
        nodes(controller).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        repeat(100) { if ("Users" !in texts(controller)) frame(controller) }
        click(controller, "Users")
        var shown = texts(controller)
        repeat(50) { if ("Lina" !in shown) { frame(controller); shown = texts(controller) } }
        assertTrue("user results show $shown", "Lina" in shown && "Omar" !in shown)
        click(controller, "Lina")
        assertEquals(R.id.userIdentityFragment, destination(controller))
        shown = texts(controller)
        repeat(200) { if ("Following" !in shown) { frame(controller); shown = texts(controller) } }
        assertTrue("profile shows $shown", "Lina" in shown && "Following" in shown)
        // Back returns to the results on the Users tab, which still lists her
        controller.get().onBackPressedDispatcher.onBackPressed()
        waitFor(step = { frame(controller) }) { "Lina" in texts(controller) }
        assertEquals(R.id.searchFragment, destination(controller))
        assertTrue("the results after Back show ${texts(controller)}", "Lina" in texts(controller))
    }
}
