/*
 * Bundles attachment images, an attach-image flag and a placeholder count.
 */
package support

data class SupportAttachmentUIModel(
    val images: List<Any>,
    val showAttachImage: Boolean,
    val placeholderCount: Int
)
