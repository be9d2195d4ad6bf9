package favorites

/** The fragment's generated-injector interface, implemented by the fragment component (app.main.ServiceComponent). */
typealias FavoritesFragmentInjector = library.favorites.presentation.FavoritesMarker
