package countrypicker

/** The hbb20 picker's country change listener (com.hbb20:ccp). */
typealias CountryChangeListener = com.hbb20.CountryCodePicker.OnCountryChangeListener
