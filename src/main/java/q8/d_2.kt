package q8

/**
 * The ranked episode card's model (R8 name): UiHelpers.rankedEpisodeCard takes it; app.ui.compose.ComposeLambda
 * case 9 passes an EpisodeUIModel.
 */
typealias d_2 = episode.ui.EpisodeUIModel
