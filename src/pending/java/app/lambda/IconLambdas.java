package app.lambda;

import app.persistentmap.ComposableLambda;

public abstract class IconLambdas {
    public static final ComposableLambda notificationsIconLambda;
    public static final ComposableLambda searchIconLambda;

    static {
        IconContent notificationsIcon = IconContent.notificationsIcon;
        notificationsIconLambda = new ComposableLambda(105913367, notificationsIcon, false);
        IconContent searchIcon = IconContent.searchIcon;
        searchIconLambda = new ComposableLambda(1188242562, searchIcon, false);
    }
}
