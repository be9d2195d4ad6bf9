package app.details

import android.os.Bundle

/** A details destination's arguments: the item's id (key "id"); the article, audio book and playlist pages' args. */
data class ItemDetailsFragmentArgs(val id: String) {
    fun toBundle(): Bundle = Bundle().apply { putString("id", id) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ItemDetailsFragmentArgs {
            bundle.setClassLoader(ItemDetailsFragmentArgs::class.java.classLoader)
            require(bundle.containsKey("id")) { "Required argument \"id\" is missing and does not have an android:defaultValue" }
            val id = requireNotNull(bundle.getString("id")) { "Argument \"id\" is marked as non-null but was passed a null value." }
            return ItemDetailsFragmentArgs(id)
        }
    }
}
