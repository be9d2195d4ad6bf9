package com.telberia.podcast.modules.home.audio_book.presentation

import android.os.Bundle

/** The audio book details destination's arguments: the audio book's id (key "id"). */
data class AudioBookDetailsFragmentArgs(val id: String) {
    fun toBundle(): Bundle = Bundle().apply { putString("id", id) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AudioBookDetailsFragmentArgs {
            bundle.setClassLoader(AudioBookDetailsFragmentArgs::class.java.classLoader)
            require(bundle.containsKey("id")) { "Required argument \"id\" is missing and does not have an android:defaultValue" }
            val id = requireNotNull(bundle.getString("id")) { "Argument \"id\" is marked as non-null but was passed a null value." }
            return AudioBookDetailsFragmentArgs(id)
        }
    }
}
