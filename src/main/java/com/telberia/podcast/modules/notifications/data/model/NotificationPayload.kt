/*
 * Carries a tapped notification's id, type and notes to MainActivity as a Parcelable intent extra.
 * writeToParcel writes the three strings in field order, and CREATOR is a ParcelableCreator.
 * equals and hashCode use all three fields, and toString labels payloadId as "id".
 */
package com.telberia.podcast.modules.notifications.data.model

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelableCreator

data class NotificationPayload(
    val payloadId: String?,
    val type: String,
    val notes: String?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationPayload> = ParcelableCreator(5)
    }

    override fun describeContents(): Int = 0

    /**
     * Whatever reads the parcel must read payloadId, type and notes in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.payloadId)
        dest.writeString(this.type)
        dest.writeString(this.notes)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationPayload) return false
        if (payloadId != other.payloadId) return false
        if (type != other.type) return false
        if (notes != other.notes) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, and each step multiplies by 31 before adding the next field's
        // hash.
        var result = payloadId?.hashCode() ?: 0
        result = 31 * result + type.hashCode()
        result = 31 * result + (notes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NotificationPayload(id=$payloadId, type=$type, notes=$notes)"
    }
}
