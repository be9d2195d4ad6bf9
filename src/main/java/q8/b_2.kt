package q8

/**
 * The episode card's model (R8 name), as the lowered episode card (e_2.j) reads it: the same letters as the
 * ranked episode card's (see q8.d_2).
 */
typealias b_2 = episode.ui.EpisodeUIModel
