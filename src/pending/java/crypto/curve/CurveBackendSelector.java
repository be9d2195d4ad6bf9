/*
 * Wraps a PlaybackPremiumHelper table in a BackendChoice whose mode is decided once, in the
 * constructor. The static block builds seven instances and keeps the one built with 27 as
 * DEFAULT_INSTANCE.
 */
package crypto.curve;

import app.premium.PlaybackPremiumHelper;
import crypto.config.RestrictedMode;

public final class CurveBackendSelector {

	public static final CurveBackendSelector DEFAULT_INSTANCE;

	// The backend choice
	public final BackendChoice choice;

	static {

		new CurveBackendSelector(new PlaybackPremiumHelper(22));
		new CurveBackendSelector(new PlaybackPremiumHelper(26));
		new CurveBackendSelector(new PlaybackPremiumHelper(28));
		// Its mode is fixed when the class loads, so changing RestrictedMode later does not affect
		// it.
		DEFAULT_INSTANCE = new CurveBackendSelector(new PlaybackPremiumHelper(27));
		new CurveBackendSelector(new PlaybackPremiumHelper(23));
		new CurveBackendSelector(new PlaybackPremiumHelper(25));
		new CurveBackendSelector(new PlaybackPremiumHelper(24));
	}

	public CurveBackendSelector(final PlaybackPremiumHelper curveTable) {

		// Mode 2 when restricted mode is on, 0 on Android, 1 elsewhere
		if (RestrictedMode.enabled.get()) {
			choice = new BackendChoice(
				curveTable,
				2);
		} else {
			// getProperty returns null when java.vendor is unset, and equals(null) is false, which
			// gives mode 1.
			if ("The Android Project".equals(System.getProperty("java.vendor"))) {
				choice = new BackendChoice(curveTable, 0);
			} else {
				choice = new BackendChoice(curveTable, 1);
			}
		}
	}
}
