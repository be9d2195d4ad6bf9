package com.telberia.podcast.jobs

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Multi-auth sign-in: with the NormeNo flow on, a guest's registration broadcast opens the sign-in sheet
 * (LoginBottomSheet, DispatchingLambda 0's NormeNo branch) on the multi-auth home screen; its email choice
 * (HomeActionSupplier 1) opens the multi-auth email step.
 */
@RunWith(RobolectricTestRunner::class)
class MultiAuthEmailTest : MultiAuthSheet() {
    @Test fun homeEmailChoiceOpensTheEmailStep() {
        val auth = openSheet()
        tap("Continue with email")
        assertEquals(R.id.normeNoEmailFragment, auth.currentDestination?.id)
    }

    /** On a phone turned sideways the sheet opens whole: its sign-in choices are in the window (it had opened at Material's 64dp peek). */
    @Test @Config(qualifiers = "w800dp-h360dp-land") fun sheetShowsItsChoicesSideways() {
        openSheet()
        val choices = listOf("Continue with email", "Continue with Google", "Continue with phone number", "Privacy policy")
        for (choice in choices) {
            val node = sheetNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == choice } }
            assertTrue("$choice lies in the ${root.height} px window: ${node.boundsInWindow}", node.boundsInWindow.bottom <= root.height && node.boundsInWindow.height > 0f)
        }
    }
}
