/*
 * Receives Adjust attribution callbacks, logs each one, and turns every non-null attribution into
 * an AdjustAttributionData of network, campaign, ad group and creative. That data is pushed into
 * attributionChannel, and collectors read it through attributionFlow, which wraps the same
 * channel.
 */
package analytics;

import Pd.B0_2;
import kotlinx.coroutines.flow.MutableSharedFlow;
import Pd.H0_2;
import analytics2.AdjustAttributionData;
import app.main.AppLogger;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import kotlin.Lazy;
import app.services.AppServices;

public final class AttributionListener implements OnAttributionChangedListener {

    public final MutableSharedFlow attributionChannel = H0_2.b(0, 6, null);

    /**
     * Built over attributionChannel, so every value emitted in onAttributionChanged is seen
     * through this flow.
     */
    public final B0_2 attributionFlow = new B0_2(attributionChannel);


    @Override
    public final void onAttributionChanged(AdjustAttribution adjustAttribution) {

        Lazy logger = AppLogger.lazyInstance;
        AppServices.getLogger().debug("AdjustAttributionListener", "onAttributionChanged() called " + adjustAttribution);

        // A null attribution is only logged, and nothing is emitted.
        if (adjustAttribution != null) {

            AdjustAttributionData data = new AdjustAttributionData(
                adjustAttribution.network,
                adjustAttribution.campaign,
                adjustAttribution.adgroup,
                adjustAttribution.creative
            );

            AppServices.getLogger().debug("AdjustAttributionListener", "Attribution data received: " + data);

            // tryEmit never suspends and returns false when the value cannot be taken. The result
            // is ignored, so such an update is lost.
            attributionChannel.tryEmit(data);

        }

    }

}
