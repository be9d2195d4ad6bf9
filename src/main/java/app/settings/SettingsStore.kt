package app.settings

/** A settings store a SearchInteractor can be built over (variant 3, two stores and a dispatcher); the interactor reads no member of it. */
interface SettingsStore
