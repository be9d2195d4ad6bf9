package app.ime

import android.content.Context
import app.device.AvatarApi

/**
 * The avatar upload's dependencies (UserProfileRepository's authenticationStorage): the avatar Retrofit service and
 * the application Context that saveImageToFile decodes and compresses the picked image with.
 */
class InputConnectionHolder(val avatarApi: AvatarApi, val context: Context)
