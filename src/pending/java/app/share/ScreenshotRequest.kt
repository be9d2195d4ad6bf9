package app.share

import android.view.View
import androidx.compose.ui.geometry.Rect as ViewNode

/**
 * Data class equality compares id, view and bounds together, so same-id requests differ when views
 * differ.
 */
data class ScreenshotRequest(val id: String, val view: View, val bounds: ViewNode)
