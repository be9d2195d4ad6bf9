package app.tasks

/** A task failure listener (the app's own name for Play services' OnFailureListener role). */
fun interface FailureCallback {
    fun onFailure(exception: Exception)
}
