package app.episode

/**
 * The media type a request names (com.telberia.podcast.modules.home.episode.data.MediaTypeInRequest);
 * its serializer is built by DependencyFactory 22 with these names as serial names.
 */
enum class MediaTypeInRequest {
    AUDIO_ARTICLE,
    AUDIOBOOK,
    EPISODE,
    PLAYLIST,
}
