/*
 * Marks a pending download through one DownloadState singleton with no fields. Equality is by type
 * alone, the hash is fixed, and serializer() builds the kotlinx serializer the first time it is
 * called.
 */
package app.download2;

import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public final class Pending extends DownloadState {
    public static final Pending INSTANCE = new Pending();

    /**
     * PUBLICATION mode may run the provider on several threads at once, but only the first stored
     * serializer is handed out.
     */
    public static final Object serializerLazy = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            new SerializerProvider(2)
    );


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pending)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -440204820;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public String toString() {
        return "Pending";
    }

}
