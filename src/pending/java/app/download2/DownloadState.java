package app.download2;

import app.ui.compose3.e_2;
import app.main.DependencyFactory;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public abstract class DownloadState {

    public static final StateCompanion Companion = new StateCompanion();

    /**
     * PUBLICATION lets several threads run the factory at once; the first stored result is kept.
     */
    public static final Object serializerLazy =
            e_2.W(
                    LazyThreadSafetyMode.PUBLICATION,
                    new DependencyFactory(26)
            );
}
