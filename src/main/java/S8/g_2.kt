package S8

/**
 * UI model of a podcast tile in the blurred podcasts list (R8 name; fields in constructor order, R8-named as the
 * lowered callers read them): a = id, b = description, c = title, d = link (the cover image), e = the tags the
 * mapper derives from the podcast, f = the podcast's flag (its premium state).
 */
data class g_2(
    @JvmField val a: String,
    @JvmField val b: String?,
    @JvmField val c: String?,
    @JvmField val d: String?,
    @JvmField val e: Any?,
    @JvmField val f: Boolean,
)
