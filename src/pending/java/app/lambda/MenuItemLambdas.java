package app.lambda;

import app.persistentmap.ComposableLambda;

public abstract class MenuItemLambdas {
    public static final ComposableLambda first;
    public static final ComposableLambda second;
    public static final ComposableLambda third;

    static {
        ReaderControlLambdas firstMenuItem = ReaderControlLambdas.firstMenuItem;
        first = new ComposableLambda(-1931298061, firstMenuItem, false);
        ReaderControlLambdas secondMenuItem = ReaderControlLambdas.secondMenuItem;
        second = new ComposableLambda(214919031, secondMenuItem, false);
        ReaderControlLambdas thirdMenuItem = ReaderControlLambdas.thirdMenuItem;
        third = new ComposableLambda(2030957065, thirdMenuItem, false);
    }
}
