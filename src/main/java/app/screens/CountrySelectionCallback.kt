/*
 * Turns a country change on a picker into a CountryInfo built from the picker's current selection,
 * and passes it to a function adapter.
 */
package app.screens

import app.playback2.PlayerFunctionAdapter

import countrypicker.CountryChangeListener
import countrypicker.CountryPicker

class CountrySelectionCallback(
    val onSelected: PlayerFunctionAdapter,
    val picker: CountryPicker,
    val mode: Int
) : CountryChangeListener {
    /**
     * Both values are read from the picker when the change is reported, so they reflect the
     * selection that triggered this call.
     */
    override fun onCountrySelected() {
        if (mode == 0) {
            onSelected.invoke(
                CountryInfo(
                    picker.getSelectedCountryCodeWithPlus(),
                    picker.getSelectedCountryNameCode()
                )
            )
        } else {
            onSelected.invoke(
                CountryInfo(
                    picker.getSelectedCountryCodeWithPlus(),
                    picker.getSelectedCountryNameCode()
                )
            )
        }
    }
}
