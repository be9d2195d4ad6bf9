package app.ui.compose

/** The navigator a timeline post row hands its clicks to (the screen's function dispatcher). */
typealias NavigationController = app.ui.details.FunctionDispatcher
