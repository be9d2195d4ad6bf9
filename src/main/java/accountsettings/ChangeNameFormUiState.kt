/*
 * Holds the state of the form for changing a name: the typed name, whether updating is enabled, an
 * optional action and an optional one-shot redirect. Equality, hashing and toString are written
 * out by hand over all four fields.
 */
package accountsettings

import app.ui.compose3.ScreenComposables
import serialization.hash.HashUtils
import app.events.UiEvent

data class ChangeNameFormUiState(
    val name: String,
    val isEnableToUpdate: Boolean,
    val action: ScreenComposables?,
    val redirect: UiEvent<*>?
) {
    /**
     * A reference match returns early; otherwise the other object must be the same type and match
     * field by field.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is ChangeNameFormUiState) {
            return false
        }
        if (name != obj.name) {
            return false
        }
        if (isEnableToUpdate != obj.isEnableToUpdate) {
            return false
        }
        if (action != obj.action) {
            return false
        }
        return redirect == obj.redirect
    }

    /**
     * The handle-form hash has the same shape, built from name here; null fields add 0.
     */
    override fun hashCode(): Int {
        return ((HashUtils.combine(name.hashCode() * 31, isEnableToUpdate, 31) + (action?.hashCode()
            ?: 0)) * 31) + (redirect?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ChangeNameFormUIState(name=" + this.name + ", isEnableToUpdate=" + this.isEnableToUpdate + ", action=" + this.action + ", redirect=" + this.redirect + ")"
    }
}
