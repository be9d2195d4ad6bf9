/*
 * Builds the static first, second and third values at class load from the matching menu-part
 * entries of ReaderControlLambdas, each with its own fixed integer and false.
 */
package app.lambda;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class MenuPartLambdas {
    public static final d0.a_2 first;
    public static final d0.a_2 second;
    public static final d0.a_2 third;

    static {
        ReaderControlLambdas unstoredMenuPart = ReaderControlLambdas.unstoredMenuPart;
        // Built before the three stored values, so ReaderControlLambdas.unstoredMenuPart is read
        // first and its construction runs during class load.
        new d0.a_2(1354136314, unstoredMenuPart, false);
        ReaderControlLambdas firstMenuPart = ReaderControlLambdas.firstMenuPart;
        first = new d0.a_2(1821485959, firstMenuPart, false);
        ReaderControlLambdas secondMenuPart = ReaderControlLambdas.secondMenuPart;
        second = new d0.a_2(333594173, secondMenuPart, false);
        ReaderControlLambdas thirdMenuPart = ReaderControlLambdas.thirdMenuPart;
        third = new d0.a_2(541383910, thirdMenuPart, false);
    }
}
