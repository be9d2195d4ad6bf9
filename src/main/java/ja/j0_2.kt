package ja

/** The player control's action (R8 name): a bound method reference such as viewModel::onTogglePlay. */
typealias j0_2 = app.playback2.ActionReference
