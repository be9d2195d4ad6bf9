package p8

/** A context-menu option (R8 name): e_2.p takes it; app.ui.compose.LambdaDispatcher passes a PlayerAction (MenuItem2). */
typealias g_2 = app.podcast.ui2.PlayerAction
