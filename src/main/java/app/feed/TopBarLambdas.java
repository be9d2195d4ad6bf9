/*
 * Builds, once at class load, a static wrapper around the shared ButtonIconContent.
 */
package app.feed;

import d0.a_2;

public abstract class TopBarLambdas {
   public static final a_2 iconLambda;

   static {
      ButtonIconContent content = ButtonIconContent.INSTANCE;
      iconLambda = new a_2(-769954261, content, false);
   }
}
