package app.collector

import android.content.Context

/** What the social-story image save reads from its collector state: the context whose content resolver stores the image. */
class ImageContext(val context: Context)
