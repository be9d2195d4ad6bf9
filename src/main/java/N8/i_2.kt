package N8

/** Obfuscated app callback type taking one value (onTypeSelected, onPlayClick, a text field's onValueChange). */
typealias i_2 = kotlin.Function1<Any?, Unit>
