/*
 * Maps one snake_case JSON object into a HomeItemResponse item that carries its articles, crew
 * members and a paging cursor.
 */
package home.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing articles_count reads as 0 and a missing is_followed as false; the seasons key is read
 * as a count, not a list.
 */
@Serializable
data class PrinoLinResponse(
    val id: String,
    @SerialName("title") val name: String,
    val description: String?,
    @SerialName("photo") val image: String?,
    val duration: Float?,
    @SerialName("website_url") val websiteUrl: String?,
    @SerialName("org_name") val orgName: String?,
    @SerialName("author_name") val author: String?,
    val period: String?,
    val day: String?,
    @SerialName("articles_count") val articlesCount: Int = 0,
    val articles: List<ArticleResponse>?,
    @SerialName("is_followed") val isSubscribed: Boolean = false,
    val cursor: String?,
    @SerialName("members") val crew: List<CrewMemberResponse>?,
    @SerialName("seasons") val seasonsCount: Int?,
    val language: String?,
    @SerialName("is_notifications_enabled") val isNotificationsEnabled: Boolean?,
) : HomeItemResponse
