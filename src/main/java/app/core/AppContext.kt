package app.core

import android.content.Context
import app.ui3.PodcastScreens

/** The application context of this process (PodcastApplication reads its resources through it). */
object AppContext {
    @JvmStatic
    fun get(): Context = PodcastScreens.appContext()
}
