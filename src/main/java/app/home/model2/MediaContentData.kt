/*
 * Holds one playable episode as an immutable, serializable value that implements Episode. Its only
 * derived value is canPlayWithoutMusic, and its toString prints a short summary rather than every
 * property.
 */
package app.home.model2

import com.telberia.podcast.modules.home.domain.SectionType
import comments.CommenterInfo
import app.download2.DownloadState
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, any property without a default, such as audioLink or bookmarked,
 * must be present when decoding, while defaulted ones like duration may be omitted. programId is
 * the only property not required by Episode.
 */
@Serializable
data class MediaContentData(
    override val id: String,
    override val name: String,
    override val image: String,
    override val description: String,
    override val type: SectionType = SectionType.Episode,

    override val audioLink: String,
    override val coverLink: String? = null,
    override val playableLink: String,
    override val duration: Int = 0,
    override val createdAt: String = "",
    override val lastListenedAt: String = "",
    override val bookmarked: Boolean,
    override val sectionTitle: String?,
    override val position: Int,

    override val chapters: List<ChapterScriptBase>,
    override val channelName: String? = null,
    override val badge:String? = null,
    override val completed: Boolean,
    override val startOffset:Int,
    override val premium: Boolean,
    override val downloadable: Boolean,
    override val downloadStatus: DownloadState,
    override val available: Boolean,
    override val number: Int? = null,
    override val rank: Int? = null,
    override val episodeNumber: Int? = null,
    override val seasonNumber: Int? = null,
    override val commenters: List<CommenterInfo> = emptyList(),
    override val audioLinkWithMusicRemoved: String? = null,
    override val withoutMusic: Boolean = false,
    override val withMusicLink: String? = null,
    override val locked: Boolean = false,
    override val attachment: PremiumType? = null,
    override val categories: List<Category>? = null,
    override val favorite: Boolean? = false,
    override val relatedItems: List<ContentItem>? = null,
    override val tags: List<ContentItem>? = null,
    val programId: String? = null
): Episode{
     // True only when the flag is set and a usable link exists. For example, withoutMusic=true
     // with audioLinkWithMusicRemoved="  " gives false, because a blank link counts as missing.
     override val canPlayWithoutMusic: Boolean
        get() = withoutMusic && !audioLinkWithMusicRemoved.isNullOrBlank()

    // The id is trimmed before printing, and list properties like chapters and commenters are left
    // out. withoutMusic is printed twice, under two labels.
    override fun toString(): String =
        "MediaContentData(id=${id.trim()} name='$name',duration=$duration, bookmarked=$bookmarked, withoutMusic=$withoutMusic" +
            ",download_status=$downloadStatus, playableLink=$playableLink audioLinkWithMusicRemoved=$audioLinkWithMusicRemoved" +
            ", playWithMusicRemoved=$withoutMusic, audioLink= $audioLink)"
}
