/*
 * Rebuilds a PremiumFeatureHeaderUIModel from a Parcel by reading a CustomizedResource through
 * that type's own CREATOR, then a string. The reads must follow the order in which the values were
 * written, or the fields come back misaligned.
 */
package app.subscription2

import android.os.Parcel
import android.os.Parcelable

import com.telberia.podcast.modules.core.domain.CustomizedResource
import com.telberia.podcast.modules.premium.presentation.model.PremiumFeatureHeaderUIModel

class PremiumFeatureHeaderUIModelCreator : Parcelable.Creator<PremiumFeatureHeaderUIModel> {
    override fun createFromParcel(parcel: Parcel): PremiumFeatureHeaderUIModel {
        return PremiumFeatureHeaderUIModel(
            CustomizedResource.CREATOR.createFromParcel(parcel),
            parcel.readString(),
        )
    }

    override fun newArray(size: Int): Array<PremiumFeatureHeaderUIModel?> {
        return arrayOfNulls(size)
    }
}
