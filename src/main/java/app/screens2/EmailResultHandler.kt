package app.screens2

import app.events.UiEvent

/**
 * Handles one answer of the e-mail check: the screen moves on to confirming the entered address
 * (redirectToConfirmEmail carries it) and the check's progress ends. [continuation] is unused.
 */
class EmailResultHandler(
    @JvmField val viewModel: EmailViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        viewModel.updateStateInternal(false) { state ->
            val current = state as EmailUiState
            current.copy(checkEmailAction = null, redirectToConfirmEmail = UiEvent(current.email.orEmpty()))
        }
    }
}
