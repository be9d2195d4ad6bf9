/*
 * Returns the serializer kept lazily in SerializedModel.cachedSerializer, which Kotlin's Lazy
 * builds on first access.
 */
package analytics2;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return (KSerializer) ((kotlin.Lazy) SerializedModel.cachedSerializer).getValue();
    }
}
