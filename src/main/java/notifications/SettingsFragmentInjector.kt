package notifications

/** The fragment's generated-injector interface, implemented by the fragment component (app.main.ServiceComponent). */
typealias SettingsFragmentInjector = app.settings.ui.SettingsMarker
