/*
 * Serializable envelope that pairs a payload with an optional page number and page limit.
 */
package com.telberia.podcast.modules.core.data

import kotlinx.serialization.Serializable
import androidx.annotation.Keep

@Serializable
@Keep
public data class PaginationResponseWrapper<T : Any?>(
    val page: Int?,
    val limit: Int?,
    val data: T
)
