/*
 * Immutable state for the name dialog: entered name, loading, error toast and save flags.
 */
package app.podcast.ui2

import app.common.ToastMessage

public data class AddNameCommentsDialogUIModel(
    val firstName: String,
    val isLoading: Boolean,
    val error: ToastMessage?,
    val isSaveEnabled: Boolean,
    val isNameSaved: Boolean
) {
}
