package app.users

/** A user of the app as the screens' lists and comments carry it (the profile the backend returns). */
typealias User = app.json.UserProfile
