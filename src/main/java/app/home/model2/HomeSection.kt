/*
 * Holds one home screen section: its items of a single SectionItem subtype plus title, position,
 * layout, screen and premium flag, serialized under a fixed serial name; displayType needs a
 * contextual serializer registered at runtime.
 */
package app.home.model2

import com.telberia.podcast.modules.home.domain.SectionType
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.telberia.podcast.modules.home.domain.model.HomeSection")
data class HomeSection <T: SectionItem>(
    val id: String,
    val items: List<T>,
    val title: String,
    val type: SectionType,
    val position: Int,
    val description: String,
    val slug: String,
    @Contextual
    val displayType: SectionLayout,
    val image: String?,
    val homeSectionScreen: ScreenType,
    val isPremium: Boolean,
) {
    /**
     * Prints only title, slug and position, e.g. News, top, 2 gives HomeSection(title=News,
     * slug='top ,position =2'); generated equals and hashCode still cover every property.
     */
    override fun toString(): String {
        return "HomeSection(" +
                "title=$title, " +
                "slug='$slug" +
                " ," +
                "position ="+position +
                "')"
    }
}
