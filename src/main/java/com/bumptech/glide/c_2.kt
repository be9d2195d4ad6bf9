package com.bumptech.glide

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** Library members of this R8-merged holder: S = stringPreferencesKey(name), G = Icons.Filled.Pause. */
object c_2 {
    @JvmStatic
    fun S(name: String): Preferences.Key<String> = stringPreferencesKey(name)

    @JvmStatic
    fun G(): ImageVector = Icons.Filled.Pause
}
