/*
 * Holds one shared AppServices, built with 15 when the class loads.
 */
package app.shape;

import app.services.AppServices;

public abstract class CornerSizeDefaults {
    public static final AppServices DEFAULT;

    static {
        AppServices appServices = new AppServices(15);
        DEFAULT = appServices;
    }
}
