package com.telberia.podcast.jobs

import android.content.Intent
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A guest's sign-in from the home: with nobody signed in, the home header (HomeFragment.updateHomeActions, its
 * ProfileHeader without a header) is the sign-in entry; it sends the registration broadcast (HomeFragmentActions
 * kind 3) and the sign-in prompt (multiAccountUi) opens.
 */
@RunWith(RobolectricTestRunner::class)
class GuestSignInPromptTest : AppHarness() {
    @Test fun homeSignInEntryOpensTheSignInPrompt() {
        val controller = main(Intent())
        repeat(50) { if ("Sign in to listen" !in texts(controller)) frame(controller) }
        click(controller, "Sign in to listen")
        assertEquals(R.id.multiAccountUi, destination(controller))
    }
}
