package app.timeline2

import app.json.UserProfile

/** The name a profile is shown under: the first name, then the last name when there is one. */
internal val UserProfile.displayName: String
    get() = if (lastName.isNullOrBlank()) name else "$name $lastName"
