/*
 * Holds the notification settings screen state: a nullable action, four notification toggles and a
 * guest flag. loadEvent stays null and isLoading false unless the caller passes them.
 */
package app.settings

import app.ui.compose3.ScreenComposables

 data class NotificationSettingUIState( val action: ScreenComposables?,
                                          val notifyOnFollower: Boolean ,
                                          val notifyOnCommentLike:Boolean ,
                                          val notifyOnMention :Boolean ,
                                          val emailRecommendations: Boolean,
                                          val isGuestUser: Boolean, val loadEvent: Any? = null, val isLoading: Boolean = false)
