package app.ui.compose4

/** A one-shot effect carrying a value; kind tells the receiver what the value is for. */
data class ValueEffect(val value: Any?, val kind: Int)
