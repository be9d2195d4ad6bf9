/*
 * Holds one a_2, built at class load around TextButtonLambda.emptyContentInstance together with
 * false.
 */
package app.ui.compose4;

import app.persistentmap.a_2;

public abstract class OtpIconLambda {
    public static final a_2 iconLambda = new a_2(723801651, TextButtonLambda.emptyContentInstance, false);
}
