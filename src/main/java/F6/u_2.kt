package F6

import app.rating.ui.RatingContent

/**
 * The rating prompt's animated title steps (R8-merged static lambda instances): [a] the "enjoying the app?"
 * step shown before a rating, [c] the "how can we improve?" step (1 to 4 stars), [b] the store step (5 stars).
 */
object u_2 {
    @JvmField
    val a: RatingContent = RatingContent.firstStep

    @JvmField
    val b: RatingContent = RatingContent.thirdStep

    @JvmField
    val c: RatingContent = RatingContent.secondStep
}
