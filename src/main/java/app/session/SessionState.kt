package app.session

import javax.inject.Inject

/** The signed-in session the home and episode screens are built with; they read no member of it yet. */
class SessionState @Inject constructor()
