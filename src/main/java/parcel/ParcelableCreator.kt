package parcel

import android.os.Parcel
import android.os.Parcelable
import com.telberia.podcast.modules.notifications.data.model.NotificationPayload

/**
 * The app's merged Parcelable.Creator: [kind] selects the class it reads back. Kind 5 is
 * NotificationPayload (payloadId, type, notes, in the order writeToParcel writes them).
 */
class ParcelableCreator<T>(
    private val kind: Int,
) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        5 -> NotificationPayload(source.readString(), source.readString().orEmpty(), source.readString()) as T
        else -> throw IllegalArgumentException("No parcelable of kind $kind")
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        5 -> arrayOfNulls<NotificationPayload>(size) as Array<T?>
        else -> throw IllegalArgumentException("No parcelable of kind $kind")
    }
}
