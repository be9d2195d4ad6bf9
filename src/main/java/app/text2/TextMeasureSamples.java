package app.text2;

import Kd.o;

/**
 * Sample texts used to measure the height of one and of two lines.
 */
public abstract class TextMeasureSamples {
   public static final String sampleLine = o.j0(10, "H");
   public static final String twoLineSample;

   static {
      // Two copies of sampleLine on separate lines, so measuring it gives a two-line height.
      twoLineSample = sampleLine + "\n" + sampleLine;
   }
}
