/*
 * Defers drawing a podcast profile header. The constructor captures the header data, five click
 * callbacks and two change-flag words. Each invoke with a Composer passes them all to
 * PodcastComposables.ProfileHeader, so the header can be drawn again from the saved values.
 */
package app.lambda

import app.ui4.PodcastComposables

import androidx.compose.runtime.Composer

class ProfileHeaderContent(
    val imageUrl: String,
    val name: String,
    val isFollowing: Boolean,
    val isSubscribed: Boolean,
    val subtitle: String?,
    val verified: Boolean?,
    val title: String?,
    val onProfileClicked: () -> Unit,
    val onNotificationsClicked: () -> Unit,
    val onChangeNameClicked: () -> Unit,
    val onSubscribeClicked: () -> Unit,
    val onGuestClicked: () -> Unit,
    val changed: Int,
    val changed1: Int
) : (Composer, Int) -> Unit {

    override operator fun invoke(composer: Composer, changedFlags: Int) {
        // The stored changed word is sent with its lowest bit set and changed1 is sent as it is.
        // Both go through V.d_2.V before reaching ProfileHeader.
        PodcastComposables.ProfileHeader(
            this.imageUrl,
            this.name,
            this.isFollowing,
            this.isSubscribed,
            this.subtitle,
            this.verified,
            this.title,
            this.onProfileClicked,
            this.onNotificationsClicked,
            this.onChangeNameClicked,
            this.onSubscribeClicked,
            this.onGuestClicked,
            composer,
            V.d_2.V(this.changed or 1),
            V.d_2.V(this.changed1)
        )
    }
}
