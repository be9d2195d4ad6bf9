package userprofile.mapper

import app.json.MinimalUserProfile
import userprofile.data.FollowingProfile

/** A follow requester in the short form lists show; the handle is the username. */
fun FollowingProfile.toSummaryModel(): MinimalUserProfile =
    MinimalUserProfile(id, name ?: username ?: "", imageUrl, username, isVerified)
