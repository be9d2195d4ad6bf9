/*
 * State for the change-handle screen: the handle, nullable string-resource messages, and loading
 * and enablement flags.
 */
package ui.model

import androidx.annotation.StringRes

data class ChangeHandleUIModel(
    val handle: String,
    @StringRes val showError : Int?,
    @StringRes val showSuccess: Int?,
    val showLoading : Boolean,
    val enableInputs : Boolean,
    val enableSubmit : Boolean
)
