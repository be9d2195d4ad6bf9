package com.telberia.podcast.jobs

import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Multi-auth sign-in (issue 10): with the NormeNo flow on, a guest's registration broadcast opens the sign-in sheet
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
}
