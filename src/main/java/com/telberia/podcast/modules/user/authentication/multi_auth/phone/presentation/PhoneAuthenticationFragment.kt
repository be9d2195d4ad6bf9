/*
 * Shows the phone sign-in screen as Compose inside a Hilt fragment: a country picker, a phone
 * EditText, a clear button and a submit arrow in one row. onCreateView collects the view model's
 * phone state and passes it, with the view model's handlers, to PhoneAuthenticationContent, which
 * lays out CountryPickerField and PhoneNumberField. Edits flow from the EditText through
 * onPhoneChange to the view model and return as state.phone, which both redraws the field and
 * decides whether the clear and submit buttons are usable. A redirect in the state sends the user
 * on to code verification, and applyTypeface sets a font on a PhoneInputView.
 */
package com.telberia.podcast.modules.user.authentication.multi_auth.phone.presentation

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.doAfterTextChanged
import base.BaseFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telberia.podcast.R
import dagger.hilt.android.AndroidEntryPoint
import app.screens.PhoneAuthenticationViewModel
import com.telberia.podcast.modules.user.authentication.multi_auth.phone.presentation.PhoneInputView
import app.screens.PhoneUIState as PhoneState
import theme.primaryText

@AndroidEntryPoint
class PhoneAuthenticationFragment : BaseFragment(36) {

    /**
     * Scoped to this fragment, so the phone state survives configuration changes but ends when the
     * fragment is removed.
     */
    private val viewModel: PhoneAuthenticationViewModel by viewModels()

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The whole UI is this ComposeView; inflater and container are not used.
        val composeView = ComposeView(requireContext()).apply {
            setContent {
                // collectAsStateWithLifecycle collects only while the lifecycle is at least
                // STARTED, so values emitted while stopped are picked up on return.
                val phoneState by viewModel.phoneState.collectAsStateWithLifecycle()
                // A sent code opens its check (OtpVerifyingNavAction: the phone number as the target)
                androidx.compose.runtime.LaunchedEffect(phoneState.redirectToVerifyPhone) {
                    // The effect restarts each time redirectToVerifyPhone changes; the contact
                    // must be a ContactValue, or the cast throws.
                    phoneState.redirectToVerifyPhone?.consume { contact ->
                        app.podcast.ui.ComposeUiUtils.navigateIfPresent(app.screens.OtpVerifyingNavAction(auth.otp.OtpType.PHONE.value, (contact as verification.ContactValue).value), this@PhoneAuthenticationFragment)
                    }
                }

                // The handlers are method references, so each user action goes straight to the
                // view model and the UI keeps no phone value of its own.
                PhoneAuthenticationContent(
                    state = phoneState,
                    onSubmit = viewModel::onPhoneSubmit,
                    onPhoneChange = viewModel::onPhoneChanged,
                    onPrefixChange = viewModel::onPrefixChanged
                )
            }
        }

        return composeView
    }

    @Composable
    fun PhoneNumberField(
        onValueChange: (String) -> Unit,
        text: String,
        enabled: Boolean,
        hint: String,
        modifier: Modifier
    ) {
        val textColor = MaterialTheme.colorScheme.primaryText.toArgb()
        val density = LocalDensity.current
        // Converted to pixels for the EditText: at density 2.0, 20.dp gives 40 px padding, and
        // 16.sp at font scale 1.0 gives 32 px; toInt drops any fraction.
        val padding = with(density) { 20.dp.toPx() }.toInt()
        val textSize = with(density) { 16.sp.toPx() }.toInt()

        // factory builds the EditText once; update runs on later recompositions to carry new state
        // into it.
        AndroidView(
            factory = { context ->
                EditText(context).apply {
                    this.hint = hint
                    isEnabled = enabled
                    setTextColor(textColor)
                    setText(text)
                    setPadding(padding, padding, padding, padding)
                    // COMPLEX_UNIT_PX because textSize is already scaled; passing it as sp would
                    // scale it a second time.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                    // Every change, including a setText from the update block, reports the text
                    // back; a null Editable is sent as an empty string.
                    doAfterTextChanged { onValueChange(it?.toString().orEmpty()) }
                }
            },
            modifier = modifier.wrapContentHeight(),
            update = { view ->
                if (view.text.toString() != text) {
                    // Replaced only when it differs: while the user types the view already matches
                    // state, so the cursor is not reset and setText does not fire
                    // doAfterTextChanged again in a loop; when state changes elsewhere, such as
                    // clearing to "", the view follows.
                    view.setText(text)
                }
                view.isEnabled = enabled
            }
        )
    }

    /**
     * The hbb20 country picker (CountryPickerFactory's settings: the state's country, its excluded ones); a picked
     * country reaches the view model as CountryInfo through CountrySelectionCallback and PlayerFunctionAdapter 22.
     */
    @Composable
    fun CountryPickerField(state: PhoneState) {
        val textColor = MaterialTheme.colorScheme.primaryText.toArgb()
        AndroidView(factory = { context ->
            countrypicker.CountryPicker(context).apply {
                // One color serves both the picker text and the dialog text (CountryPickerFactory): the page's text colour
                setContentColor(textColor)
                setDialogTextColor(textColor)
                // These settings are applied when the view is created; the picker starts on the
                // state's country code.
                setCountryForNameCode(state.countryInfo.codeName)
                // The excluded list is passed as one comma-separated string: ["us", "ca"] becomes
                // "us,ca".
                setExcludedCountries(state.excludedCountries.joinToString(","))
                val onSelected = app.playback2.PlayerFunctionAdapter(1, viewModel, PhoneAuthenticationViewModel::class.java, "onCountrySelected", "onCountrySelected(Lapp/screens/CountryInfo;)V", 0, 22)
                setOnCountryChangeListener(app.screens.CountrySelectionCallback(onSelected, this, 1))
            }
        })
    }

    @Composable
    fun PhoneAuthenticationContent(
        state: PhoneState,
        onSubmit: () -> Unit,
        onPhoneChange: (String) -> Unit,
        onPrefixChange: (String) -> Unit
    ) {
        val phone = state.phone
        // Keyed on phone, so the flag is rebuilt whenever the number changes: null, "" or "  "
        // give false, which hides the clear button and disables submit.
        val hasInput = remember(phone) { mutableStateOf(!phone.isNullOrBlank()) }

        // Clears the typed number
        val clearButton: @Composable () -> Unit = {
            IconButton(onClick = { onPhoneChange("") }) {
                Icon(imageVector = Icons.Default.Clear, contentDescription = null)
            }
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Phone numbers are always laid out left to right
            // the clear and submit icons in the page's text colour, as the field's text (Compose's default black read on the dark sheet at night)
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr, androidx.compose.material3.LocalContentColor provides MaterialTheme.colorScheme.primaryText) {
                // Picker, field and icons share one row, centred vertically.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    CountryPickerField(state)
                    // weight(1f) gives the field whatever width the picker and icons leave.
                    PhoneNumberField(
                        onValueChange = onPhoneChange,
                        text = phone.orEmpty(),
                        enabled = true,
                        hint = stringResource(R.string.enter_your_phone_number_desc),
                        modifier = Modifier.weight(1f)
                    )

                    // Clearing sends "" to the view model; once state.phone comes back empty,
                    // hasInput turns false and this button leaves the row.
                    if (hasInput.value) {
                        clearButton()
                    }

                    // onSubmit takes no arguments, so the number submitted comes from the view
                    // model's state, not from this row.
                    IconButton(onClick = onSubmit, enabled = hasInput.value) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Sets the pt_sans_caption font on both the input's textView and the view itself; a failed
         * load leaves the current font, and a failure while applying is printed and ignored.
         */
        fun applyTypeface(view: PhoneInputView) {
            try {
                // getFont throws if the resource cannot be loaded; the outer catch handles that
                // case.
                val typeface = ResourcesCompat.getFont(view.context, R.font.pt_sans_caption)
                try {
                    view.textView.setTypeface(typeface, Typeface.NORMAL)
                    view.typeface = typeface
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                // Font not available, keep the current one
            }
        }
    }
}
