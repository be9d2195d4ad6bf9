package app.episode

/** Asks the episode screen to show the in-app rating prompt. */
object ShowAppRatingEffect
