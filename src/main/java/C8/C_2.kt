package C8

/**
 * The playlist details screen's fragment callback (R8 name): e_2.v/e_2.x take it as onBackClicked (PlaylistActions
 * component 1 pops the back stack) and the restart lambdas app.ui.ScreenContent / app.ui.TitleContent pass
 * PlaylistActions in those positions.
 */
typealias C_2 = app.playlist2.PlaylistActions
