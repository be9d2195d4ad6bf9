/*
 * Builds a polymorphic serializer for the sealed SectionItemModel hierarchy under a fixed serial
 * name, pairing each of six subclasses with its own serializer.
 */
package app.home.model2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

@OptIn(InternalSerializationApi::class)
object SectionItemModelSerializer {
    /**
     * A new serializer instance is built on each call.
     */
    fun serializer(): KSerializer<SectionItemModel> = SealedClassSerializer(
        serialName = "com.telberia.podcast.modules.home.domain.model.SectionItemModel",
        baseClass = SectionItemModel::class,
        subclasses = arrayOf(
            NotificationModuleImpl::class,
            ItemFlow::class,
            DeviceSource::class,
            Podcast::class,
            PodcastEpisode::class,
            UserSection::class,
        ),
        subclassSerializers = arrayOf(
            NotificationModuleImplSerializer,
            ItemFlowSerializer,
            DeviceSourceSerializer,
            PodcastSerializer,
            PodcastEpisodeSerializer,
            UserSectionSerializer,
        ),
    )
}
