/*
 * Runs the sign-in sheet's phone step under Robolectric and reaches the country picker's dialog
 * through two depth-first view searches. Each test types into the dialog's search field, lets the
 * main looper run, then reads the filtered RecyclerView: one picks the first row and submits a
 * number, the other counts rows.
 */
package com.telberia.podcast.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.hbb20.CountryCodePicker
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Sign-in by phone with the country picker: the phone step shows the hbb20 CountryCodePicker; Egypt
 * picked in its dialog (searched, then tapped) reaches the view model (CountrySelectionCallback -> PlayerFunctionAdapter 22), so the code request
 * (auth/phone/otp) goes to the number with Egypt's dial code, +20.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneCountryPickerTest : MultiAuthSheet() {
    /**
     * Checks the view itself before its children, in child order, so the first match in pre-order
     * wins; null when the tree holds none.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = type.takeIf { it.isInstance(view) }?.cast(view)
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    /**
     * Finds the first view, itself first, that has a click listener, so a tap reaches whichever
     * descendant handles clicks.
     */
    private fun clickable(view: View): View? = view.takeIf { it.hasOnClickListeners() }
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    @Test fun pickedCountryDialCodeGoesWithTheCodeRequest() {
        val auth = openSheet()
        tap("Continue with phone number")
        assertEquals(R.id.phoneAuthenticationFragment, auth.currentDestination?.id)
        val picker = find(root, CountryCodePicker::class.java)!!
        clickable(picker)!!.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // The search text filters the list; after idling, the row at index 0 is the first match.
        find(dialog, EditText::class.java)!!.setText("Egypt")
        idle()
        val list = find(dialog, RecyclerView::class.java)!!
        clickable(list.getChildAt(0))!!.performClick()
        idle()
        assertEquals("EG", picker.selectedCountryNameCode)
        find(root, EditText::class.java)!!.setText("1001234567")
        idle()
        // The submit control is taken as the last clickable semantics node in the sheet.
        sheetNodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { auth.currentDestination?.id == R.id.normeNoOTPVerifyingFragment }
        assertEquals(R.id.normeNoOTPVerifyingFragment, auth.currentDestination?.id)
        // Egypt's dial code 20 before the typed 1001234567 gives the key +201001234567.
        assertNotNull(backend.otpFor("+201001234567"))
    }

    /** The phone step's rule: the view model's excluded countries (Israel) are not offered in the picker's dialog. */
    @Test fun excludedCountryIsNotOffered() {
        openSheet()
        tap("Continue with phone number")
        clickable(find(root, CountryCodePicker::class.java)!!)!!.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        val list = find(dialog, RecyclerView::class.java)!!
        // The list is looked up before typing; its adapter reports the new filter's count after
        // idling.
        find(dialog, EditText::class.java)!!.setText("Egypt")
        idle()
        assertEquals(1, list.adapter!!.itemCount)
        find(dialog, EditText::class.java)!!.setText("Israel")
        idle()
        assertEquals(0, list.adapter!!.itemCount)
    }
}
