/*
 * Shared static holder of a default SizedValue and a volatile SizedValue array cache, initially
 * empty.
 */
package app.pool2;

import app.values.SizedValue;

import java.util.ArrayList;

public abstract class PoolHolder {
   public static final SizedValue defaultValue = new SizedValue(29, (byte)0);
   public static volatile SizedValue[] cache;

   static {
      new ArrayList<>();
      cache = new SizedValue[0];
   }
}
