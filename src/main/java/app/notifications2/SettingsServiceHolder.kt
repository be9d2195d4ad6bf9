/*
 * Wraps a ProfileApi so the settings fetch and update lambdas share one service.
 */
package app.notifications2

import app.device.ProfileApi

class SettingsServiceHolder(
    val service: ProfileApi
)
