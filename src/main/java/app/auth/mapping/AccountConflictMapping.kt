package app.auth.mapping

import app.auth5.NormeNoUser
import com.telberia.podcast.modules.user.authentication.multi_auth.conflict.presentation.AccountConflictTelleTo

/**
 * The account-conflict screen's arguments for the account that already holds the identity: the
 * full name (first and last name, whichever are present), the avatar, the phone and the email.
 */
fun NormeNoUser.toAccountConflictTelleTo(): AccountConflictTelleTo {
    val fullName = listOfNotNull(firstName, lastName)
        .filter { it.isNotBlank() }
        .joinToString(" ")
        .ifEmpty { null }
    return AccountConflictTelleTo(
        name = fullName ?: username,
        image = imgUrl,
        phone = phoneNumber,
        email = email,
    )
}
