package h7

// Screen state of a failed action: code is the string resource of the message to show
data class ErrorMessageState(val code: Int) : app.ui.compose3.ComposeUiHelpers() {
    val message: Int get() = code
}
