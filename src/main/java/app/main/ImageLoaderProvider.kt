/*
 * Builds a new image cache on each call: index 0 gives a memory cache capped at 25% of app memory,
 * and any other index gives a disk cache in cacheDir/image_cache capped at 2% of disk space.
 */
package app.main

import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.telberia.podcast.modules.app.PodcastApplication

class ImageLoaderProvider(
    val application: PodcastApplication,
    val index: Int,
) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> MemoryCache.Builder(application)
            .maxSizePercent(0.25)
            .build()
        else -> DiskCache.Builder()
            .directory(application.cacheDir.resolve("image_cache"))
            .maxSizePercent(0.02)
            .build()
    }
}
