package contacts

/** The kind of contact a verification code goes to. */
enum class ContactType {
    PHONE,
    EMAIL,
}
