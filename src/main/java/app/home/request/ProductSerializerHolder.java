/*
 * Returns the serializer that the FreePlan companion object supplies.
 */
package app.home.request;

import kotlinx.serialization.KSerializer;

public final class ProductSerializerHolder {
    public final KSerializer serializer() {
        return FreePlan.Companion.serializer();
    }
}
