package E8

/** The playlist details screen's model (R8 name): e_2.v's uiModel, which app.ui.ScreenContent passes as PlaylistDetailsUIModel. */
typealias b_2 = playlist.details.PlaylistDetailsUIModel
