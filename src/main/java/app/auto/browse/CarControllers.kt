package app.auto.browse

import androidx.media3.session.MediaSession

/**
 * Whether [controller] is a car: Android Auto (its companion app) or Android Automotive. The car
 * player's callbacks call it by its R8 name.
 */
internal fun MediaSession.d(controller: MediaSession.ControllerInfo): Boolean =
    isAutoCompanionController(controller) || isAutomotiveController(controller)
