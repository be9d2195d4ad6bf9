package click

/** A click callback held for a lowered supplier, which runs it and reports the click handled. */
class ClickHandler(val onClick: () -> Unit)
