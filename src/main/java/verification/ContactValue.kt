package verification

import contacts.ContactType
import java.io.Serializable

/** Where a verification code was sent: the contact's kind and its value (phone number or email). */
data class ContactValue(val type: ContactType, val value: String) : Serializable
