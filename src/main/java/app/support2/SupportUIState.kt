/*
 * Holds what the support screen draws: form text and contact, form type, selected images, send and
 * attach flags, user status and an optional success id.
 */
package app.support2

import app.ui.compose3.ScreenComposables

data class SupportUIState(
    val action: ScreenComposables?,
    val isSendEnabled: Boolean,
    val title: String,
    val message: String,
    val contact: String?,
    val successMessage: Int?,
    val selectedFormType: UiState,
    val selectedImages: List<*>,
    val canAttachMoreImages: Boolean,
    val isPremiumUser: Boolean,
    val isGuestUser: Boolean,
    val description: String? = null,
    val avatarUrl: String? = null,
)
