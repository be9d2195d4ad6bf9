package links

/** A link to open in the main activity: the link, data it carries, and whether it replaces the current screen. */
class LinkEvent(val link: String?, val data: Any?, val replace: Boolean)
