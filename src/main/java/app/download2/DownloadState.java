/*
 * Serves as the common base of the download states. One serializer for the whole hierarchy is
 * built lazily from DownloadStateSerializerFactory and handed out through Companion.
 */
package app.download2;

import kotlin.LazyKt;
import app.download2.DownloadStateSerializerFactory;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public abstract class DownloadState {

    public static final StateCompanion Companion = new StateCompanion();

    public static final Object serializerLazy =
            LazyKt.lazy(
                    LazyThreadSafetyMode.PUBLICATION,
                    new DownloadStateSerializerFactory()
            );
}
