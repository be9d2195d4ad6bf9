package support

/**
 * The attachments model as the support screen (SupportScreenContent) builds it: the free placeholder count, the
 * picked images and whether another one may be attached.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun SupportAttachmentUiModel(placeholderCount: Int, images: List<*>, showAttachImage: Boolean): SupportAttachmentUIModel =
    SupportAttachmentUIModel(images as List<Any>, showAttachImage, placeholderCount)
