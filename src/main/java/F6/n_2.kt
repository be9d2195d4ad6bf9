package F6

import app.rating.ui.RatingLambda2

/** A rating star (R8-merged animated content): a click passes its [score] to [onClicked]. */
@Suppress("UNCHECKED_CAST")
fun n_2(onClicked: Function1<*, *>, score: Int): RatingLambda2 =
    RatingLambda2(3) { (onClicked as Function1<Any?, Any?>).invoke(score) }
