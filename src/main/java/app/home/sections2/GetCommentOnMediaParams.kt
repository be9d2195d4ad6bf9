/*
 * Pairs a CommentMediaRequest with its ContentType, visible only within this module.
 */
package app.home.sections2

import app.comments.CommentMediaRequest
import app.home.model2.ContentType

internal data class GetCommentOnMediaParams(
    val params: CommentMediaRequest,
    val type: ContentType
)
