package app.ui.cache;

import app.persistentmap.ComposableLambda;

public abstract class ComposableLambdaHolder {
    /**
     * Built once at class load as a static, so every use shares this instance.
     */
    public static final ComposableLambda lambda = new ComposableLambda(1068881418, SectionHeaderItem.instance, false);
}
