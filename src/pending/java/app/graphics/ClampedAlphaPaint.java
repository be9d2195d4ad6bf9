/*
 * A Paint that, when mode is 0, clamps its alpha to 0–255 and ignores text locales. With any other
 * mode, both calls go straight to Paint.
 */
package app.graphics;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import x4.d_2;

public final class ClampedAlphaPaint extends Paint {
    // 0 clamps the alpha and ignores text locales; any other value defers to Paint
    public final int mode;

    /**
     * Defaults to mode 0, so clamping applies.
     */
    public ClampedAlphaPaint() {
        super();
         mode = 0;
    }

    public ClampedAlphaPaint(int flags, int mode) {
        super(flags);
        this.mode = mode;
    }

    public ClampedAlphaPaint(PorterDuff.Mode mode) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. The given PorterDuff mode is installed as the transfer
        // mode, and mode stays 0.
        super(1);
        this.mode = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }


    private final void applyLocales(LocaleList localeList) {
    }

    @Override // android.graphics.Paint
    public void setAlpha(int i) {
        switch (this.mode) {
            case 0:
                // Below API 30 the clamped alpha is written into the color directly
                if (Build.VERSION.SDK_INT < 30) {
                    int color = getColor();
                    PointF pointF = d_2.a;
                    // Keeps the RGB bits and replaces the top byte. Alpha 300 becomes 255, so
                    // color 0x80112233 turns into 0xFF112233, and alpha -5 gives 0x00112233.
                    setColor((Math.max(0, Math.min(255, i)) << 24) | (color & 16777215));
                    break;
                } else {
                    PointF pointF2 = d_2.a;
                    super.setAlpha(Math.max(0, Math.min(255, i)));
                    break;
                }
            default:
                // Other modes pass the value through unclamped.
                super.setAlpha(i);
                break;
        }
    }

    @Override // android.graphics.Paint
    public void setTextLocales(LocaleList localeList) {
        switch (this.mode) {
            case 0:
                // Mode 0 drops the call, leaving the current locales in place.
                break;
            default:
                super.setTextLocales(localeList);
                break;
        }
    }
}
