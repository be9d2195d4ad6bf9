package analytics2

/**
 * The identity as IdentifyUserEvent names its parts: the advertising-id lookup's result is the
 * device id (its caller calls it countryCode), and music is on unless sync is off.
 */
fun UserIdentity(
    countryCode: String,
    cloudUserId: String,
    cloudUserEmail: String,
    cloudUserPhone: String?,
    enabledInterests: List<*>?,
    isPublic: Boolean,
    isSyncOff: Boolean,
    queueSize: Int,
    isGuestUser: Boolean,
): UserIdentity = UserIdentity(
    userId = cloudUserId,
    email = cloudUserEmail,
    phone = cloudUserPhone,
    interests = enabledInterests,
    deviceId = countryCode,
    isFavoritesPublic = isPublic,
    isWithMusic = !isSyncOff,
    noOfEpisodesInQueue = queueSize,
    isGuestUser = isGuestUser,
)
