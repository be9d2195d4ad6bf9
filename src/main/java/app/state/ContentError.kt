package app.state

/** A screen's main content failed to load; [messageRes] is the string resource of the message shown. */
data class ContentError(val messageRes: Int) : app.common.ContentData()
