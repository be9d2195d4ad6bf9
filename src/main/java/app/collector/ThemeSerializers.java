/*
 * Hands out the serializer that Localized's companion provides.
 */
package app.collector;

import kotlinx.serialization.KSerializer;

public final class ThemeSerializers {


  public final KSerializer serializer() {
    return Localized.Companion.serializer();
  }
}
