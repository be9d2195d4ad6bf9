/*
 * Holds three shared d0.a_2 values built once at class initialization, each from a different
 * LazyItemContent constant with its own fixed int and false.
 */
package app.settings.ui;

public abstract class NotificationsComposables {
    public static final d0.a_2 contentLambda1;
    public static final d0.a_2 contentLambda2;
    public static final d0.a_2 contentLambda3;

    static {
        LazyItemContent content1 = LazyItemContent.contentB;
        contentLambda1 = new d0.a_2(2061541964, content1, false);

        LazyItemContent content2 = LazyItemContent.contentC;
        contentLambda2 = new d0.a_2(452711434, content2, false);

        LazyItemContent content3 = LazyItemContent.contentD;
        contentLambda3 = new d0.a_2(-1156119096, content3, false);
    }
}
