package app.state

/** A screen's main content is shown: [data] is the mapped item or list. */
data class ContentLoaded(val data: Any?) : app.common.ContentData()
