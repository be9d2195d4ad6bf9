package com.telberia.podcast.modules.home.article.presentation

import android.os.Bundle

/** The article details destination's arguments: the article's id (key "id"). */
data class ArticleDetailsFragmentArgs(val id: String) {
    fun toBundle(): Bundle = Bundle().apply { putString("id", id) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArticleDetailsFragmentArgs {
            bundle.setClassLoader(ArticleDetailsFragmentArgs::class.java.classLoader)
            require(bundle.containsKey("id")) { "Required argument \"id\" is missing and does not have an android:defaultValue" }
            val id = requireNotNull(bundle.getString("id")) { "Argument \"id\" is marked as non-null but was passed a null value." }
            return ArticleDetailsFragmentArgs(id)
        }
    }
}
