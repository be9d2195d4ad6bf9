/*
 * Serializable envelope that carries a single payload under its data field.
 */
package com.telberia.podcast.modules.core.data

import kotlinx.serialization.Serializable
import androidx.annotation.Keep

@Serializable
@Keep
public data class ResponseWrapper<T : Any?>(
    val data: T
)
