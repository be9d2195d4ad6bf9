package app.common

import app.services.AppServices

/** Preferences key of the drafts saved for this user id (the key ObserveUserFlow reads). */
fun String.draftKey(): String = AppServices.keyFor(this)
