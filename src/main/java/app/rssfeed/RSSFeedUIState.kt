/*
 * Holds an RSS feed link, its current step and an optional screen action.
 */
package app.rssfeed

import app.ui.compose3.ScreenComposables
import com.bumptech.glide.d_2

data class RSSFeedUIState(
    val rssFeedLink: String,
    val step: d_2,
    val action: ScreenComposables?,
)
