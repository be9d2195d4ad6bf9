package app.rating

/** The catch fallbacks of the content flows under the name ContentActions uses (same lowered class). */
internal typealias ErrorLambda = RatingEmitterLambda
