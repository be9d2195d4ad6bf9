/*
 * Builds once, at class load, an int table with one slot per PaymentProvider constant; unassigned
 * slots stay 0.
 */
package app.premium2;

import app.premium.model.PaymentProvider;

// Maps payment provider ordinals to switch branch numbers
public abstract class PaymentProviderIndex {

    public static final int[] switchMap;

    static {
        int[] map = new int[PaymentProvider.values().length];
        // A NoSuchFieldError here leaves the slot at 0 rather than failing class setup.
        try {
            PaymentProvider provider = PaymentProvider.GOOGLE_PAY;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentProvider provider = PaymentProvider.GOOGLE_PAY;
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        switchMap = map;
    }
}
