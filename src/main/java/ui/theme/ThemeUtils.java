package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeUtils {
   public static final int[] THEME_ATTRS = new int[]{16842752, 2130969636};
   public static final int[] STYLE_ATTRS = new int[]{2130969293};

   /**
    * Returns the given context when the style names no theme, or when the context is a wrapper
    * already on that theme. Otherwise it returns a new wrapper carrying that theme.
    */
   public static Context createThemedContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      TypedArray styleAttrs = context.obtainStyledAttributes(attrs, STYLE_ATTRS, defStyleAttr, defStyleRes);
      // 0 means the style attribute is absent.
      int themeResId = styleAttrs.getResourceId(0, 0);
      styleAttrs.recycle();
      ContextThemeWrapper themedContext = null;
      boolean isThemeWrapper = context instanceof ContextThemeWrapper;

      if (isThemeWrapper) {
         // Retrieve the overlay theme for this ThemeWrapper. If we already have the same theme
         // applied, we can return early.
         boolean alreadyApplied;
         // A wrapper is also returned as is when both ids are 0.
         if (((ContextThemeWrapper) context).getThemeResId() == themeResId) {
            alreadyApplied = true;
         } else {
            alreadyApplied = false;
         }

         if (alreadyApplied) {
            return context;
         }
      }

      if (themeResId != 0) {
         themedContext = new ContextThemeWrapper(context, themeResId);

         // If we have not yet created an overlays Context, let's try creating one and apply
         // any 'android:theme' attribute to ensure it takes priority.
         TypedArray themeAttrs = context.obtainStyledAttributes(attrs, THEME_ATTRS);
         int androidThemeResId = themeAttrs.getResourceId(0, 0);
         int appCompatThemeResId = themeAttrs.getResourceId(1, 0);
         themeAttrs.recycle();

         if (androidThemeResId == 0) {
            // ...otherwise we'll just use the appcompat theme res id value, if present
            androidThemeResId = appCompatThemeResId;
         }

         // Force is true, so this style overrides values already set in the wrapper's theme.
         if (androidThemeResId != 0) {
            themedContext.getTheme().applyStyle(androidThemeResId, true);
         }

      }

      return themedContext != null ? themedContext : context;
   }
}
