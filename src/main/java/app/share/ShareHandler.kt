package app.share

import javax.inject.Inject

/** Share entry point of the episode details screen's dependencies; it reads no member of it yet. */
class ShareHandler @Inject constructor()
