/*
 * Marks a download as deleted with one DownloadState singleton that has no fields. Equality is by
 * type alone, the hash is a fixed constant, and serializer() builds the kotlinx serializer the
 * first time it is asked for.
 */
package app.download2;

import kotlin.LazyKt;
import app.download2.SerializerProvider;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public final class Deleted extends DownloadState {
    public static final Deleted INSTANCE = new Deleted();

    /**
     * With PUBLICATION mode, concurrent first callers may each run the provider, but only the
     * first serializer stored is ever returned.
     */
    public static final Object serializerLazy = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            new SerializerProvider(4)
    );


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Deleted)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1792845934;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public String toString() {
        return "Deleted";
    }

}
