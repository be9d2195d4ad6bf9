package countrypicker

/** The hbb20 country code picker (com.hbb20:ccp), by the name the first commit uses. */
typealias CountryPicker = com.hbb20.CountryCodePicker
