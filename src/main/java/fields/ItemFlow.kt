package fields

/** A text field's value-change callback: gets the new text. */
typealias ItemFlow = kotlin.Function1<String, Unit>
