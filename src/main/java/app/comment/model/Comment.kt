package app.comment.model

/** The comment being written: its text with the mention spans (editor value, copied with annotatedString=). */
typealias Comment = androidx.compose.ui.text.input.TextFieldValue
