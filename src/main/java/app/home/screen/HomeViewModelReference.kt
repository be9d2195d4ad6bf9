package app.home.screen

/** A bound method reference to a HomeViewModel method (`viewModel::onTabSelected`, `viewModel::onContextActionClicked`). */
typealias HomeViewModelReference = app.playback2.ActionReference
