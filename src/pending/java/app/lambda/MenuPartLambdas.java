package app.lambda;

import app.persistentmap.ComposableLambda;

public abstract class MenuPartLambdas {
    public static final ComposableLambda first;
    public static final ComposableLambda second;
    public static final ComposableLambda third;

    static {
        ReaderControlLambdas unstoredMenuPart = ReaderControlLambdas.unstoredMenuPart;
        new ComposableLambda(1354136314, unstoredMenuPart, false);
        ReaderControlLambdas firstMenuPart = ReaderControlLambdas.firstMenuPart;
        first = new ComposableLambda(1821485959, firstMenuPart, false);
        ReaderControlLambdas secondMenuPart = ReaderControlLambdas.secondMenuPart;
        second = new ComposableLambda(333594173, secondMenuPart, false);
        ReaderControlLambdas thirdMenuPart = ReaderControlLambdas.thirdMenuPart;
        third = new ComposableLambda(541383910, thirdMenuPart, false);
    }
}
