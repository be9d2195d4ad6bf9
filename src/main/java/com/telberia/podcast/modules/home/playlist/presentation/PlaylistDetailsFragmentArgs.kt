package com.telberia.podcast.modules.home.playlist.presentation

import android.os.Bundle

/** The playlist details destination's arguments: the playlist's id (key "id"). */
data class PlaylistDetailsFragmentArgs(val id: String) {
    fun toBundle(): Bundle = Bundle().apply { putString("id", id) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlaylistDetailsFragmentArgs {
            bundle.setClassLoader(PlaylistDetailsFragmentArgs::class.java.classLoader)
            require(bundle.containsKey("id")) { "Required argument \"id\" is missing and does not have an android:defaultValue" }
            val id = requireNotNull(bundle.getString("id")) { "Argument \"id\" is marked as non-null but was passed a null value." }
            return PlaylistDetailsFragmentArgs(id)
        }
    }
}
