/*
 * Navigation action whose b returns a fixed number and whose a packs the id into a Bundle under
 * the key "id".
 */
package app.audio.details

import android.os.Bundle

data class PrinoLinNavigationAction(
    val id: String,
) : navigation.A_2 {

    override fun b(): Int = 2131361924

    override fun a(): Bundle {
        val bundle = Bundle()
        bundle.putString("id", this.id)
        return bundle
    }

    /**
     * As a data class, equality and hashCode still come from id alone; only the text form is
     * overridden.
     */
    override fun toString(): String =
        "ActionAudioArticleDetailsFragmentToPrinoLinDetailsFragment(id=" + id + ")"
}
