package com.telberia.podcast.jobs

import android.content.Intent
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account settings' check not covered by AccountSettingsTest: a form that does not differ from the stored profile
 * (StateUpdater 0 compares the trimmed fields) keeps Save disabled, also when only spaces were added to a field.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsChecksTest : AppHarness() {
    @Test fun unchangedFormKeepsSaveDisabled() {
        signIn("lina@example.com")
        val controller = main(Intent())
        clickSettingsRow(controller, "Account")
        assertEquals(R.id.accountSettingsFragment, destination(controller))
        layout(controller)
        assertTrue("the stored profile: Save is disabled", saveDisabled(controller))
        typeInto(controller, "Lina", "Leena")
        assertFalse("a changed name enables Save", saveDisabled(controller))
        typeInto(controller, "Leena", "Lina ")
        assertTrue("only a space added: Save is disabled", saveDisabled(controller))
    }
}
