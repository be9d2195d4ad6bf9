package com.telberia.podcast.jobs

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Privacy from the sign-in: the multi-auth home screen's privacy link (HomeActionSupplier's last case,
 * the home -> privacy action) opens PrivacyFragment in the sign-in sheet, showing the terms and privacy text.
 */
@RunWith(RobolectricTestRunner::class)
class AuthPrivacyTest : MultiAuthSheet() {
    @Test fun homePrivacyLinkOpensThePrivacyScreen() {
        val auth = openSheet()
        tap("Privacy policy")
        assertEquals(R.id.authPrivacyFragment, auth.currentDestination?.id)
        val privacy = RuntimeEnvironment.getApplication().getString(R.string.terms_and_privacy_link)
        assertTrue("privacy shows ${sheetTexts()}", privacy in sheetTexts())
    }

    /** At night the sheet is dark (the page colour): the privacy text is drawn light on it. */
    @Config(qualifiers = "+night")
    @Test fun nightPrivacyTextIsLight() {
        openSheet()
        tap("Privacy policy")
        val privacy = RuntimeEnvironment.getApplication().getString(R.string.terms_and_privacy_link)
        assertTrue(textLuminance(sheetNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == privacy } }) > 0.5f)
    }
}
