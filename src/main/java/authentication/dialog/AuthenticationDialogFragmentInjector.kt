package authentication.dialog

/** The fragment's generated-injector interface, implemented by the fragment component (app.main.ServiceComponent). */
typealias AuthenticationDialogFragmentInjector = authentication.dialog.AuthenticationDialogMarker
