package F6

import app.rating.ui.RatingLambda2

/** The rating prompt's animated buttons (R8-merged): 0 the skip button, 1 the suggest button; a click runs [onClicked]. */
fun q_2(which: Int, onClicked: Function0<*>): RatingLambda2 = RatingLambda2(which) { onClicked.invoke() }
