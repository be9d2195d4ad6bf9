/*
 * Pairs a PlaybackPremiumHelper table with the int mode that CurveBackendSelector derives from the
 * runtime.
 */
package crypto.curve;

import app.premium.PlaybackPremiumHelper;

public final class BackendChoice {

	public final int mode;

	public final PlaybackPremiumHelper curveTable;

	public BackendChoice(final PlaybackPremiumHelper curve, final int signingScheme) {
		mode = signingScheme;
		curveTable = curve;
	};
}
