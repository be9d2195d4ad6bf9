package app.comment

/**
 * Matches the list entries equal to [attachment] (the entry an update replaces). [kind] is the
 * merged lambda's selector; every kind matches by equality.
 */
class AttachmentMatcher(private val attachment: Any?, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(entry: Any?): Boolean = entry == attachment
}
