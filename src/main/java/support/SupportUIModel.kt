/*
 * Holds support form state as read-only values: a loading flag, optional error and success toasts,
 * title and message text, a form type, several flags and a nested attachment model.
 */
package support

import app.common.ToastMessage
import app.support2.EventPayload

data class SupportUIModel(
    val isLoading: Boolean,
    val error: ToastMessage?,
    val success: ToastMessage?,
    val title: String?,
    val message: String?,
    val selectedFormType: EventPayload,
    val isSendEnabled: Boolean,
    val attachmentsUIModel: SupportAttachmentUIModel,
    val disableForm: Boolean,
    val showPremiumExperience: Boolean,
    val showContactField: Boolean,
)
