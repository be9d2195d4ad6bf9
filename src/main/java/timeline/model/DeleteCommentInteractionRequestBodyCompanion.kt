package timeline.model

import kotlinx.serialization.KSerializer

/** Companion of the Java model DeleteCommentInteractionRequestBody: kotlinx finds its serializer() by reflection. */
class DeleteCommentInteractionRequestBodyCompanion {
    fun serializer(): KSerializer<DeleteCommentInteractionRequestBody> = DeleteCommentInteractionRequestBodySerializer
}
