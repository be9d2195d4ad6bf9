package app.main

/**
 * SwitchingProvider3's binding 53 builds the main screen's view model under this name: its sixteen
 * arguments are MainViewModel's (user flow, initializables runner, dispatchers, saved state, config
 * flow, profile source, the two broadcast receivers, RevenueCat, the three timeline counters,
 * device capabilities, the offline tracker, feature flags), and MainActivity requests MainViewModel.
 */
typealias NowPlayingViewModel = app.main.MainViewModel
