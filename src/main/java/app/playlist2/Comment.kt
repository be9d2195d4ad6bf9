package app.playlist2

/** The comment being written in a comments screen: the text field's value (text, selection). */
typealias Comment = androidx.compose.ui.text.input.TextFieldValue
