package richtext

/** Styled text (Compose's AnnotatedString). */
typealias AnnotatedText = androidx.compose.ui.text.AnnotatedString
