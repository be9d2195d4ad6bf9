package app.episode

/** The library use cases of the media screens: [primary] adds, [secondary] removes. */
class LibraryUseCases(val primary: Any, val secondary: Any)
