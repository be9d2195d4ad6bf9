package username

/** The fragment's generated-injector interface, implemented by the fragment component (app.main.ServiceComponent). */
typealias UsernameFragmentInjector = app.otp.OtpScreenMarker
