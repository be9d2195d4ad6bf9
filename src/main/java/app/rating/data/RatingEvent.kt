package app.rating.data

/**
 * A rating prompt event the rating flow emits; TransformEmitter kind 10 passes it on as a plain
 * Unit signal.
 */
open class RatingEvent
