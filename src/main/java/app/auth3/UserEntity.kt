/*
 * Pairs auth tokens with user info as one serializable user and provides a fixed default instance.
 */
package app.auth3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.telberia.podcast.modules.user.authentication.domain.UserEntity")
data class UserEntity(
    val auth: AuthEntity,
    val info: UserInfo,
) {
    companion object {
        /**
         * Built once, when the companion object is first initialized, so its updateTime comes from
         * the clock at that moment and not at each use.
         */
        val DEFAULT_USER = UserEntity(
            auth = AuthEntity(
                token = "sample1",
                refreshToken = "sample1",
                expiresIn = 0
            ),
            info = UserInfo(
                email = "test@app.example",
                userId = "",
                isGuest = false
            )
        )
    }
}
