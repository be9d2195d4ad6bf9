package com.telberia.podcast.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The phone sign-in's check: on the phone step (the multi-auth home's phone choice) the submit arrow stays disabled
 * while no number is typed (PhoneAuthenticationContent's hasInput); a typed number enables it, a blank one disables it.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneSignInChecksTest : MultiAuthSheet() {
    private fun editText(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editText(g.getChildAt(it)) } }

    @Test fun submitNeedsANumber() {
        val auth = openSheet()
        tap("Continue with phone number")
        assertEquals(R.id.phoneAuthenticationFragment, auth.currentDestination?.id)
        fun submitDisabled() = sheetNodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config.getOrNull(SemanticsProperties.Disabled) != null
        assertTrue("no number: submit is disabled", submitDisabled())
        editText(root)!!.setText("2025550143")
        idle()
        assertFalse("a number enables submit", submitDisabled())
        editText(root)!!.setText("   ")
        idle()
        assertTrue("a blank number disables submit", submitDisabled())
    }

    /** At night the sheet is dark: the submit arrow is drawn in the page's text colour, light on it. */
    @Config(qualifiers = "+night")
    @Test fun submitArrowIsLightAtNight() {
        openSheet()
        tap("Continue with phone number")
        editText(root)!!.setText("2025550143")
        idle()
        val brightest = brightestIn(root, sheetNodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null })
        assertTrue("the submit arrow's brightest pixel $brightest", brightest > 0.5f)
    }
}
