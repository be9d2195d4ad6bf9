package app.text

/** A transcript word's styled text. */
typealias AnnotatedText = androidx.compose.ui.text.AnnotatedString
