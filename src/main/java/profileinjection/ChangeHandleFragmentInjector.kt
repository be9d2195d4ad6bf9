package profileinjection

/** The fragment's generated-injector interface, implemented by the fragment component (app.main.ServiceComponent). */
typealias ChangeHandleFragmentInjector = app.profile.ui.ProfileUiSecondaryMarker
