/*
 * Returns the serializer that the PremiumPlan companion object supplies.
 */
package app.home.request;

import kotlinx.serialization.KSerializer;

public final class PlanSerializerHolder {
    public final KSerializer serializer() {
        return PremiumPlan.Companion.serializer();
    }
}
