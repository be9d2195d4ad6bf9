package richtext

/** A style applied to a range of styled text (Compose's SpanStyle: brush, decoration, ...). */
typealias ParagraphStyleHolder = androidx.compose.ui.text.SpanStyle
