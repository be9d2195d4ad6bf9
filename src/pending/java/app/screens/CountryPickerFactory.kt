/*
 * Builds a configured CountryPicker view for a given Context. First it sets the picker defaults
 * field by field. Then it wires the click listener, inflates the picker's layout and looks up its
 * child views. Only after that does it apply the caller's settings: start country, selection
 * callback, flag visibility, colours, excluded countries, sizes and shared styling. Selections
 * reach onCountrySelected through a CountrySelectionCallback built with mode 1.
 */
package app.screens

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import app.playback2.PlayerFunctionAdapter

import clicks.IndexedClickListener

import com.telberia.podcast.modules.user.authentication.multi_auth.phone.presentation.PhoneAuthenticationFragment

import countrypicker.CountryPicker
import countrypicker.DetectionSource
import countrypicker.NumberType
import countrypicker.PickerLanguage

import providers.SelectorProvider

class CountryPickerFactory(
    val nameCode: String,
    val showFlag: Boolean,
    val contentColor: Int,
    val excludedCountries: String,
    val flagSize: Int,
    val textSize: Int,
    val onCountrySelected: PlayerFunctionAdapter
) : Function1<Context, CountryPicker> {

    /**
     * A new picker is built on every call, and nothing is kept between calls.
     */
    override fun invoke(context: Context): CountryPicker {
        return CountryPicker(context).apply {
            provider = SelectorProvider(9)
            prefFileName = "CCP_PREF_FILE"
            hintText = ""
            detectionSource = DetectionSource.SIM_NETWORK_LOCALE
            showCloseKey = true
            showNameCode = true
            showPhoneCode = true
            flagVisible = true
            showArrow = false
            showFastScroller = true
            showFullName = true
            countryAutoDetection = true
            dialogShowFlag = true
            searchAllowed = true
            rememberLastSelection = false
            useEmoji = false
            detectCountryWithAreaCode = true
            dialogShowNameCode = true
            keyboardAutoPopOnSearch = false
            scrollToSelection = false
            useDummyEmoji = false
            internationalFormattingOnly = true
            hintNumberType = NumberType.MOBILE
            pickerViewTag = "ccp_last_selection"
            contentColorValue = -99
            arrowColorValue = -99
            extraPadding = 0
            defaultLanguage = PickerLanguage.ENGLISH
            selectedCountryNameCodeLanguage = defaultLanguage
            dialogKeyboardAutoPopup = true
            numberValidationEnabled = true
            lockedSelection = false
            numberAutoFormattingEnabled = true
            hintExampleEnabled = false
            phoneNumberValidityChangeListener = null
            dialogBackgroundColor = 0
            dialogShown = false
            dialogTextColorValue = 0
            fastScrollerHandleColor = 0
            // One listener instance is stored as holderClickListener and also attached to the
            // click area below.
            val clickListener = IndexedClickListener(this, 10)
            holderClickListener = clickListener
            pickerContext = context
            inflater = LayoutInflater.from(context)
            // Old children are removed first. With attachToRoot true, the inflated views become
            // children of the picker, and the lookups below search within them.
            removeAllViewsInLayout()
            holderView = inflater.inflate(2131558464, this, true)
            selectedCountryText = holderView.findViewById<TextView>(2131362612)
            holder = holderView.findViewById<RelativeLayout>(2131362165)
            arrowImage = holderView.findViewById<ImageView>(2131362330)
            flagImage = holderView.findViewById<ImageView>(2131362331)
            flagBorder = holderView.findViewById<LinearLayout>(2131362358)
            flagHolder = holderView.findViewById<LinearLayout>(2131362357)
            // This layout is the click target. It is looked up again by the same id further down
            // to clear its padding.
            val layout = holderView.findViewById<RelativeLayout>(2131362506)
            clickConsumer = layout
            codePicker = this
            layout.setOnClickListener(clickListener)

            // The start country is set before the change listener is installed, so this first
            // selection is not passed to onCountrySelected through that listener.
            setCountryForNameCode(this@CountryPickerFactory.nameCode)
            setOnCountryChangeListener(
                CountrySelectionCallback(this@CountryPickerFactory.onCountrySelected, this, 1)
            )
            // showCloseKey and showArrow are set again here, after the layout exists. Each is
            // followed by setSelectedCountry with the current entry, which reapplies the
            // selection.
            showCloseKey = false
            setSelectedCountry(selectedEntry)
            showArrow = false
            setSelectedCountry(selectedEntry)
            showFlag(this@CountryPickerFactory.showFlag)
            // Clears the click area's padding, which leaves no space around the code and flag.
            findViewById<RelativeLayout>(2131362506).setPadding(0, 0, 0, 0)
            val color = this@CountryPickerFactory.contentColor
            // One colour is used for both the picker text and the dialog text.
            setContentColor(color)
            setDialogTextColor(color)
            // The excluded countries are passed as a single string.
            setExcludedCountries(this@CountryPickerFactory.excludedCountries)
            setFlagSize(this@CountryPickerFactory.flagSize)
            setTextSize(this@CountryPickerFactory.textSize)
            // The fragment's shared styling runs after the sizes and colours, so any setting it
            // makes wins over those above.
            PhoneAuthenticationFragment.styleCountryPicker(this)
            // -2 for both width and height is WRAP_CONTENT, so the picker takes the size of its
            // content inside a FrameLayout parent.
            layoutParams = FrameLayout.LayoutParams(-2, -2)
        }
    }
}
