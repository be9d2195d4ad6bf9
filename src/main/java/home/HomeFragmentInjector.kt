package home

/** The fragment's generated-injector interface, implemented by the fragment component (app.main.ServiceComponent). */
typealias HomeFragmentInjector = app.home.screen.HomeScreenMarker
