/*
 * Builds a CustomizedResource keyed by the LIGHT and DARK theme and hands out its serializer.
 */
package app.collector;

import com.telberia.podcast.modules.core.domain.CustomizedResource;

import java.util.Map;

import kotlinx.serialization.KSerializer;

public
final
class CustomizedResourceFactory {

    public static CustomizedResource create(String light, String dark, String fallback) {


        // A null light or dark falls back to fallback, so create(null, "d", "f") maps LIGHT to "f"
        // and DARK to "d".
        Map resources = od.z_2.q0(new kotlin.Pair(com.telberia.podcast.modules.core.domain.ThemeCustomization.LIGHT, light == null ? fallback : light), new kotlin.Pair(com.telberia.podcast.modules.core.domain.ThemeCustomization.DARK, dark == null ? fallback : dark));
        return new CustomizedResource(resources);
    }

    public final KSerializer serializer() {
        return CustomizedResourceSerializer.INSTANCE;
    }
}
