package app.rating.ui

/**
 * The rating prompt buttons' labels (R8-merged static lambda instances, RowScope content): [firstIconContent] the
 * skip button's "no thanks", [secondIconContent] the suggest button's "send feedback".
 */
object UiIcons {
    @JvmField
    val firstIconContent: RatingContent = RatingContent.firstOutlinedLabel

    @JvmField
    val secondIconContent: RatingContent = RatingContent.secondButtonLabel
}
