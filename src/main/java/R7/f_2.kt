package R7

/**
 * The tile model of UiHelpers.BlurredPodcastsList, read only as the focused item. Guess: the blurred podcast
 * tile model S8.g_2, which the twin list BlurredShowsList reads in the same place.
 */
typealias f_2 = S8.g_2
