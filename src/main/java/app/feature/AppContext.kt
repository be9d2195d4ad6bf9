/*
 * Wraps an Android Context so it can be passed as one value.
 */
package app.feature

import android.content.Context

class AppContext(
    val context: Context,
)
