package com.telberia.podcast.jobs

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A guest's sign-in from the home: with nobody signed in, the home header (HomeFragment.updateHomeActions, its
 * ProfileHeader without a header) is the sign-in entry; it sends the registration broadcast (HomeFragmentActions
 * kind 3) and the sign-in prompt (multiAccountUi) opens. The entry sits below the header's space, clear of the top
 * bar's Premium button.
 */
@RunWith(RobolectricTestRunner::class)
class GuestSignInPromptTest : AppHarness() {
    @Test fun homeSignInEntryOpensTheSignInPrompt() {
        val controller = main(Intent())
        waitFor(step = { frame(controller) }) { "Sign in to listen" in texts(controller) }
        // the entry lies clear of the top bar's Premium button, which is drawn over the header
        fun bounds(text: String) = nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.boundsInRoot
        assertTrue("sign-in ${bounds("Sign in to listen")} under Premium ${bounds("Premium")}", !bounds("Sign in to listen").overlaps(bounds("Premium")))
        click(controller, "Sign in to listen")
        assertEquals(R.id.multiAccountUi, destination(controller))
    }
}
