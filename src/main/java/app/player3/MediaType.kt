package app.player3

// Whether the player shows the audio or the video of the current item
enum class MediaType {
    Audio,
    Video,
}
