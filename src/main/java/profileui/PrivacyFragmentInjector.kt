package profileui

/** The fragment's generated-injector interface, implemented by the fragment component (app.main.ServiceComponent). */
typealias PrivacyFragmentInjector = app.profile.ui.ProfileUiQuinaryMarker
