package app.auth3

/** An auth entity given as (expiresIn, token, refreshToken), the order the response mappers pass. */
fun AuthEntity(expiresIn: Int, token: String, refreshToken: String): AuthEntity =
    AuthEntity(token = token, refreshToken = refreshToken, expiresIn = expiresIn, updateTime = System.currentTimeMillis())

/** A user info given with the mappers' names: id is the user id, isGuestUser the guest flag. */
fun UserInfo(email: String, id: String, phoneNumber: String?, isGuestUser: Boolean): UserInfo =
    UserInfo(email = email, userId = id, isGuest = isGuestUser, phoneNumber = phoneNumber)
