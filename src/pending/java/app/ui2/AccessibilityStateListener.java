/*
 * Keeps the owner's list of enabled accessibility services current whenever accessibility is
 * switched on or off.
 */
package app.ui2;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final DeviceRequestClient owner;

    public AccessibilityStateListener(DeviceRequestClient deviceRequestClient) {
        this.owner = deviceRequestClient;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean z) {
        DeviceRequestClient deviceRequestClient = this.owner;
        // On enable it queries with mask -1, which has every feedback-type bit set; on disable it
        // stores the shared empty list instead of querying.
        deviceRequestClient.enabledServices = z ? deviceRequestClient.accessibilityManager.getEnabledAccessibilityServiceList(-1) : kotlin.collections.EmptyList.INSTANCE;
    }
}
