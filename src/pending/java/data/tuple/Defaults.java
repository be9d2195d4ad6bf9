/*
 * Exposes Sentinel.INSTANCE through the static defaultValue field, set once when the class loads.
 */
package data.tuple;

import marker.Sentinel;

public abstract class Defaults {
   public static final Sentinel defaultValue;

   static {
      Sentinel instance = Sentinel.INSTANCE;
      defaultValue = instance;
   }
}
