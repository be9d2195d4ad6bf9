/*
 * Builds three static values at class load, one for each menu-item entry of ReaderControlLambdas.
 * Each is paired with its own fixed integer and false, and first, second and third map to the
 * matching entries.
 */
package app.lambda;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class MenuItemLambdas {
    public static final d0.a_2 first;
    public static final d0.a_2 second;
    public static final d0.a_2 third;

    static {
        ReaderControlLambdas firstMenuItem = ReaderControlLambdas.firstMenuItem;
        first = new d0.a_2(-1931298061, firstMenuItem, false);
        ReaderControlLambdas secondMenuItem = ReaderControlLambdas.secondMenuItem;
        second = new d0.a_2(214919031, secondMenuItem, false);
        ReaderControlLambdas thirdMenuItem = ReaderControlLambdas.thirdMenuItem;
        third = new d0.a_2(2030957065, thirdMenuItem, false);
    }
}
