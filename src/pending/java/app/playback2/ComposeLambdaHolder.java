/*
 * Builds, at class load, one shared a_2 holding PlaceholderContent.INSTANCE, exposed through the
 * static lambda field.
 */
package app.playback2;

import app.persistentmap.a_2;

public abstract class ComposeLambdaHolder {
    public static final a_2 lambda;

    static {
        PlaceholderContent placeholderContent = PlaceholderContent.INSTANCE;
        lambda = new a_2(665641634, placeholderContent, false);
    }
}
