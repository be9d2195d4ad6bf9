/*
 * Navigation action from the book author screen to audiobook details, carrying the audiobook id as
 * its only argument.
 */
package app.bookauthor

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telberia.podcast.R

data class BookAuthorToAudioBookDetailsAction(
    val id: String,
) : NavDirections {
    override val actionId: Int
        get() = R.id.actionBookAuthorToAudioBookDetails

    /**
     * A new Bundle is built on every read, and the destination must read the id under the key
     * "id".
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("id", this.id)
            return result
        }

    override fun toString(): String = "ActionBookAuthorToAudioBookDetails(id=$id)"
}
