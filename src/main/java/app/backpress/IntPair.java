/*
 * Immutable holder for two ints, point and x, set once at construction.
 */
package app.backpress;

import kotlin.jvm.functions.Function1;

public final class IntPair {
  public final int point;
  public final int x;

  public IntPair(int point, int x, Function1 callback) {
    super();
    this.point = point;
    this.x = x;
  }
}
