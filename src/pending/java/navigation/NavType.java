/*
 * Abstract argument type for navigation values. Subclasses name the type, read and write a value
 * under a key in a Bundle, and parse a value from a string. Because toString is final, it always
 * returns getName(). nullable is fixed at construction, and the class also exposes eleven shared
 * type constants.
 */
package navigation;

import android.os.Bundle;

public abstract class NavType {
  public final boolean nullable;

  public NavType(boolean z) {
    this.nullable = z;
  }

  public abstract String getName();

  public abstract Object getFromBundle(Bundle bundle, String key);

  // The second argument is ignored; the value is always parsed.
  public Object parseValueOrDefault(String value, Object defaultValue) {
    return parseValue(value);
  }

  public abstract Object parseValue(String value);

  public abstract void putInBundle(Bundle bundle, String key, Object value);

  @Override
  public final String toString() {
    return getName();
  }

  /**
   * The Nullable-named constants pass true and the others pass false. The second arguments run
   * from 0 to 10 with none repeated.
   */
  public static final navigation.M_2 IntType = new navigation.M_2(false, 5);
  public static final navigation.M_2 NullableBoolType = new navigation.M_2(true, 4);
  public static final navigation.M_2 FloatType = new navigation.M_2(false, 7);
  public static final navigation.M_2 LongType = new navigation.M_2(false, 3);
  public static final navigation.M_2 NullableFloatType = new navigation.M_2(true, 9);
  public static final navigation.M_2 NullableStringArrayType = new navigation.M_2(true, 10);
  public static final navigation.M_2 NullableLongType = new navigation.M_2(true, 6);
  public static final navigation.M_2 NullableIntType = new navigation.M_2(true, 2);
  public static final navigation.M_2 BoolType = new navigation.M_2(false, 1);
  public static final navigation.M_2 NullableBoolArrayType = new navigation.M_2(true, 0);
  public static final navigation.M_2 StringType = new navigation.M_2(false, 8);
}
