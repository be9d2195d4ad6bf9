package app.preferences

import app.storage.SubscriptionPreferences
import app.content.Draft

/**
 * Repository for user related operations
 */
class UserRepository
    (
    /**
     * The local source that keeps the saved items
     */
    val localDS: SavedItemsStore,
    /**
     * Remote source
     */
    val remoteDS: TimelineCommentsApi,
    /**
     * Local source of the current user
     */
    val userLocalDS  :SubscriptionPreferences,
) {
   /**
    * Appends [user] to the items saved for the current user.
    */
   suspend fun saveUser(user: Draft){
       // The owner id is read from userLocalDS on every call, not cached.
       localDS.appendItems(
           userLocalDS.loadSnapshot().id,
           user
       )

   }

    /**
     * Prepends [user] to the items saved for the current user.
     */
    suspend fun updateUser(user: Draft){
        // Differs from saveUser only in position: the item goes to the front.
        localDS.prependItems(
            userLocalDS.loadSnapshot().id,
            user
        )

    }

  }
