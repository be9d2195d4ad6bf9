/*
 * Builds, once at class load, a static wrapper around the shared DividerItem instance.
 */
package app.feed;

import app.persistentmap.a_2;

public abstract class BottomBarLambdas {
   public static final a_2 dividerLambda;

   static {
      DividerItem content = DividerItem.INSTANCE;
      dividerLambda = new a_2(-128278185, content, false);
   }
}
