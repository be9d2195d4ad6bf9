package comments

/** A commenter of a media item as the backend sends it (MediaContentDataSerializer reads and writes each as a string). */
typealias CommenterInfo = String
