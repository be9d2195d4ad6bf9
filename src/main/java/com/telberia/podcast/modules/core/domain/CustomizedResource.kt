/*
 * Serializable, parcelable holder for a map from ThemeCustomization to strings. writeToParcel
 * writes the entry count and then each key's enum name followed by its value. CREATOR reads these
 * back in the same order and rebuilds each key with valueOf.
 */
package com.telberia.podcast.modules.core.domain

import android.os.Parcel
import android.os.Parcelable
import com.telberia.podcast.modules.core.domain.ThemeCustomization

@kotlinx.serialization.Serializable
data class CustomizedResource(
    val customizedResources: Map<ThemeCustomization, String>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomizedResource> =
            object : Parcelable.Creator<CustomizedResource> {
                override fun createFromParcel(parcel: Parcel): CustomizedResource {
                    val size = parcel.readInt()
                    // A LinkedHashMap keeps the parcel's entry order. An unknown enum name makes
                    // valueOf throw, and a null string fails the non-null check.
                    val resources = LinkedHashMap<ThemeCustomization, String>(size)
                    repeat(size) {
                        resources[ThemeCustomization.valueOf(parcel.readString()!!)] = parcel.readString()!!
                    }
                    return CustomizedResource(resources)
                }

                override fun newArray(size: Int): Array<CustomizedResource?> = arrayOfNulls(size)
            }
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count has to come first because the reader sizes both the map and its loop from it.
        dest.writeInt(customizedResources.size)
        customizedResources.forEach {
            dest.writeString(it.key.name)
            dest.writeString(it.value)
        }
    }
}
