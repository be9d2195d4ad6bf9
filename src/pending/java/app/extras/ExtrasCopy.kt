/*
 * Builds Extras pre-filled with every entry of the given extras, or empty by default.
 */
package app.extras

class ExtrasCopy(initialExtras: Extras = EmptyExtras) : Extras() {
  init {
    map.putAll(initialExtras.map)
  }
}
