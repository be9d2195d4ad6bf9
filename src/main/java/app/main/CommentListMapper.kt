package app.main

import androidx.appcompat.app.a_2
import app.home.model2.MediaComment
import app.home.usecase.toMediaComment
import home.data.model.CommentItemResponse

/**
 * A page of comments of the server as the comments list shows them (the R8 holder member
 * `a_2.d0` of TransformEmitter case 25 and TransformingCollector), in the server's order.
 */
fun a_2.d0(comments: List<CommentItemResponse>): List<MediaComment> = comments.map { it.toMediaComment() }
