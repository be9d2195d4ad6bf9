package app.home.screen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telberia.podcast.R
import com.telberia.podcast.modules.home.presentation.components.ExpandableSectionTypes

/**
 * Home screen -> the "see all" listing of a section (HomeSectionClickHandler): the section listing destination with
 * the arguments its view model reads (SectionListingViewModel: "type", "id", "title").
 */
data class HomeToSectionListingAction(val type: ExpandableSectionTypes, val id: String, val title: String) : NavDirections {
    override val actionId: Int get() = R.id.sectionListingFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("type", type)
            putString("id", id)
            putString("title", title)
        }
}
