package Rc

/** A one-shot effect that opens [link]; kind tells the screen how. */
data class LinkEffect(val link: String, val kind: Int)
