package app.backpress

import android.content.res.Configuration
import android.content.res.Resources

/** Theme checks of the edge-to-edge setup: [isDarkMode] tells whether the resources are in night mode. */
object ThemeChecks {
    @JvmField
    val isDarkMode: (Resources) -> Boolean = { resources ->
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}
