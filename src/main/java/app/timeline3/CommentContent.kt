package app.timeline3

/** A feed kind that carries the text of a comment. */
interface CommentContent {
    fun getComment(): String
}
