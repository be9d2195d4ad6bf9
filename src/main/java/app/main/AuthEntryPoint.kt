package app.main

/** Where a sign-in request comes from (reported as the registration's event source). */
typealias AuthEntryPoint = app.analytics.events.LoginTrigger
