/*
 * Plain value holder whose equality, hashing and copy come from data class.
 */
package app.home.model2

data class LitePrinoLin(
    val id : String,
    val title : String,
    val description : String,
    val image : String?,
    val isNotificationEnabled : Boolean
)
