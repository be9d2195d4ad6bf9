/*
 * Holds the profile screen's state: the initialize action and the loaded profile, null until set.
 * hashCode and toString are written out by hand, the hash scaling by 961 and 923521 (31 squared
 * and 31 to the fourth).
 */
package accountsettings

import app.json.UserProfile
import app.ui.compose3.ScreenComposables

data class ProfileUIState(
    val initializeAction: ScreenComposables,
    val profile: UserProfile?
) {

    // selectedImage, imageUploadAction, logoutAction, redirect and changePrivacyAction are always null
    override fun hashCode(): Int =
        (initializeAction.hashCode() * 961 + (profile?.hashCode() ?: 0)) * 923521

    /**
     * The five always-null fields are printed as literal nulls beside the two real ones.
     */
    override fun toString(): String =
        "ProfileUIState(initializeAction=$initializeAction, selectedImage=null, profile=$profile" +
            ", imageUploadAction=null, logoutAction=null, redirect=null, changePrivacyAction=null)"
}
