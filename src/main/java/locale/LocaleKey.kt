/*
 * Wraps a Locale so that equality, hashing and text output all go through its language tag, which
 * lets it serve as a map or set key.
 */
package locale

import java.util.Locale

class LocaleKey(val locale: Locale) {
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is LocaleKey) return false
        if (this === other) return true

        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int {
        // Hashes the same tag that equals compares, so keys that are equal also hash alike.
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
