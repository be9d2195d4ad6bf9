package edgetoedge

import android.graphics.Color

/** The default navigation bar scrims of an edge-to-edge window (light and dark). */
object DefaultScrims {
    @JvmField val lightScrim: Int = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)
    @JvmField val darkScrim: Int = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}
