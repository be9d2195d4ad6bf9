package app.episode

import androidx.compose.runtime.MutableState

class SubmitOnDismissAction(
    private val onSubmit: (String) -> Unit,
    private val commentText: MutableState<String?>,
    private val onDismiss: () -> Unit,
    private val variant: Int,
) : () -> Unit {

    override fun invoke() {
        when (variant) {
            // Submits only when there is text.
            0 -> commentText.value?.let(onSubmit)
            // Expects the text to be present.
            else -> onSubmit(commentText.value!!)
        }
        // Clearing and dismissing happen only if onSubmit returns. For variants other than 0, a
        // null text throws before reaching them.
        commentText.value = null
        onDismiss()
    }
}
