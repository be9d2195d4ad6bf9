package app.main

import androidx.appcompat.app.a_2
import app.home.model2.MediaComment
import app.home.usecase.toMediaComment
import home.data.model.CommentItemResponse

/**
 * a_2.d0 (R8-merged holder; TransformEmitter kind 25): the server's episode comments as the comments list
 * shows them. A member d0 on a_2, when one is added, takes precedence over this extension.
 */
fun a_2.d0(comments: List<CommentItemResponse>): List<MediaComment> = comments.map { it.toMediaComment() }
