package app.state

/** A screen's main content is loading. */
object ContentLoading : app.common.ContentData()
