package user

import kotlinx.serialization.KSerializer

/** The serializer of UserResponse, as the hand-written serializers of the responses that embed it name it. */
object UserResponseSerializer : KSerializer<UserResponse> by UserResponse.serializer()
