package profileinjection

/** The fragment's generated-injector interface, implemented by the fragment component (app.main.ServiceComponent). */
typealias AccountSettingsFragmentInjector = app.profile.ui.ProfileUiMarker
