/*
 * Integer attribute id arrays kept as public constants. The entries of layoutAttrs are labelled by
 * index, so reordering them changes what each index reads.
 */
package navigation;

public abstract class LayoutAttrs {
  public static final int[] layoutAttrs = {
          16842755,   // Index 0
          2130968578, // Index 1
          2130968930, // Index 2
          2130968931, // Index 3
          2130969588  // Index 4
  };

  public static final int[] behaviorAttrs = { 2130969351 };
  public static final int[] coordinatorAttrs = { 2130969066 };
}
