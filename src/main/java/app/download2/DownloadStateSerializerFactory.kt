package app.download2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Builds the serializer of the sealed DownloadState (serial name
 * "com.telberia.podcast.modules.downloader.domain.DownloadStatus"): the six states without data as
 * object serializers, Paused and Progress with their progress field. DownloadState's lazy runs it
 * once.
 */
class DownloadStateSerializerFactory : () -> KSerializer<DownloadState> {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): KSerializer<DownloadState> = SealedClassSerializer(
        "com.telberia.podcast.modules.downloader.domain.DownloadStatus",
        DownloadState::class,
        arrayOf(
            Cancelled::class, Deleted::class, Failed::class, Finished::class,
            NotDownloaded::class, Paused::class, Pending::class, Progress::class,
        ),
        arrayOf(
            StateObjectSerializer("Cancelled") { Cancelled.INSTANCE },
            StateObjectSerializer("Deleted") { Deleted.INSTANCE },
            StateObjectSerializer("Failed") { Failed.INSTANCE },
            StateObjectSerializer("Finished") { Finished.INSTANCE },
            StateObjectSerializer("NotDownloaded") { NotDownloaded.INSTANCE },
            PausedStateSerializer,
            StateObjectSerializer("Pending") { Pending.INSTANCE },
            ProgressSerializer,
        ),
    )
}
