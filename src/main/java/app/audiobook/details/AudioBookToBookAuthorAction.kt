package app.audiobook.details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telberia.podcast.R

/**
 * Audiobook page -> its author's page (BookAuthorFragment), for a click on the book's author: the destination itself
 * (the audiobook page has no own action to it in the navigation graph), with the author's "id".
 */
data class AudioBookToBookAuthorAction(val id: String) : NavDirections {
    override val actionId: Int get() = R.id.bookAuthorFragment

    override val arguments: Bundle
        get() = Bundle().apply { putString("id", id) }
}
