/*
 * Builds two static values at class load, one from each shared IconContent instance. Notifications
 * comes first and search second, each with its own fixed integer and false.
 */
package app.lambda;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class IconLambdas {
    public static final d0.a_2 notificationsIconLambda;
    public static final d0.a_2 searchIconLambda;

    static {
        IconContent notificationsIcon = IconContent.notificationsIcon;
        notificationsIconLambda = new d0.a_2(105913367, notificationsIcon, false);
        IconContent searchIcon = IconContent.searchIcon;
        searchIconLambda = new d0.a_2(1188242562, searchIcon, false);
    }
}
