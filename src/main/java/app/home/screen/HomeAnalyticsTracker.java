/*
 * Maps availability-state keys to analytics labels and reports home-page opens. findTrackingName
 * scans the AvailabilityState entries for a matching key and hands the match to toTrackingName,
 * which picks a fixed label by ordinal. trackHomeOpen sends a "home_page_open" event through
 * primaryTracker, tagged with the tab when one is given. It then sets the "subscription_status"
 * user property through statusTracker, based on SubscriptionRepository.currentStatus. The wrapped
 * value of each holder is cast to AnalyticsTracker, so a holder wrapping anything else fails at
 * the call.
 */
package app.home.screen;

import analytics2.AnalyticsEvent;
import analytics2.AnalyticsEventType;
import analytics2.UserProperty;
import app.analytics.AnalyticsEventHolder;
import app.analytics.AnalyticsTracker;
import app.home.request.AvailabilityState;
import app.home.request.FreePlan;
import app.subscription.SubscriptionRepository;
import app.view.ViewTreeIterator;
import java.util.LinkedHashMap;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.enums.EnumEntries;

public final class HomeAnalyticsTracker {

    /**
     * Receives the page-open event; its wrapped value must be an AnalyticsTracker.
     */
    public final AnalyticsEventHolder primaryTracker;

    /**
     * Receives the subscription-status user property; its wrapped value must be an
     * AnalyticsTracker.
     */
    public final AnalyticsEventHolder statusTracker;

    public HomeAnalyticsTracker(AnalyticsEventHolder holder, AnalyticsEventHolder statusHolder) {
        primaryTracker = holder;
        statusTracker = statusHolder;
    }

    /**
     * Returns null when no entry's key equals str. If several entries share a key, the first one
     * the iterator yields wins.
     */
    public static String findTrackingName(String str) {
        EnumEntries entries = AvailabilityState.getEntries();

        entries.getClass();

        ViewTreeIterator iterator = new ViewTreeIterator(entries, 7);

        Object found;
        // The loop leaves found set to the first entry whose key equals str, or sets it to null
        // once the iterator runs out.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!((AvailabilityState) found).key.equals(str));

        AvailabilityState find = (AvailabilityState) found;

        // An unmatched key yields null rather than the "Other" label.
        return find != null ? toTrackingName(find) : null;
    }

    /**
     * The label depends only on declaration position, so reordering or inserting AvailabilityState
     * constants changes the label each one gets. For example, the constant at ordinal 3 maps to
     * "transcript_screen". Any ordinal above 7 throws NoWhenBranchMatchedException.
     */
    public static String toTrackingName(AvailabilityState availabilityState) {
        switch (availabilityState.ordinal()) {
            case 0:
                return "early_release";
            case 1:
                return "fully_exclusive";
            case 2:
                return "partially_exclusive";
            case 3:
                return "transcript_screen";
            case 4:
                return "remove_music";
            case 5:
                return "trees_screen";
            case 6:
                return "trim_silence";
            case 7:
                return "Other";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public void trackHomeOpen(String tag) {
        LinkedHashMap map;

        // A null tag and an empty tag both send the event with no parameter map.
        if (tag != null && tag.length() != 0) {
            map = od.z_2.r0(new Pair("tab", tag));
        } else {
            map = null;
        }

        AnalyticsEvent analyticsEvent = new AnalyticsEvent(
                "home_page_open", map, null, 4);

        ((AnalyticsTracker) primaryTracker.wrapped).track(analyticsEvent);

        // Any status that is not a FreePlan, null included, is reported as SUBSCRIBER, because
        // instanceof is false for null.
        AnalyticsEventType itemType = (SubscriptionRepository.currentStatus instanceof FreePlan)
                ? AnalyticsEventType.NON_SUBSCRIBER : AnalyticsEventType.SUBSCRIBER;

        UserProperty userProperty = new UserProperty(
                "subscription_status", itemType);

        ((AnalyticsTracker) statusTracker.wrapped).setUserProperty(userProperty);
    }
}
