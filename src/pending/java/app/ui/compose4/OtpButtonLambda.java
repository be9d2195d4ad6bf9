/*
 * Holds one persistentmap a_2, built at class load around
 * TextButtonLambda.textButtonContentInstance.
 */
package app.ui.compose4;

import app.persistentmap.a_2;

public abstract class OtpButtonLambda {
    public static final a_2 buttonLambda = new a_2(1676537559, TextButtonLambda.textButtonContentInstance, false);
}
