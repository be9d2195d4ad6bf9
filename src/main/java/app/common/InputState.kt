package app.common

/** A text field's validation state: [error] is the string resource of the message to show, null when valid. */
data class InputState(
    val error: Int? = null,
)
