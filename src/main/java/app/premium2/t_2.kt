package app.premium2

/**
 * The no-argument navigation callback a screen gets from its fragment (the downloads screen's empty-state and dialog
 * actions, the series screens' navigator): the same R8-merged callback type as wa.t_2, which the history screen takes
 * in the same positions.
 */
typealias t_2 = wa.t_2
