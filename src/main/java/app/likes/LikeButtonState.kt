package app.likes

/** A comment's like button: the comment [id], the drawable [icon] (filled when [liked]) and the shown [count]. */
data class LikeButtonState(
    val id: String,
    val icon: Int,
    val liked: Boolean,
    val count: Int,
)
