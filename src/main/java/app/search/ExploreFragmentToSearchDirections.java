/*
 * Navigation action from the explore screen to search that always puts an empty string under the
 * "query" key of its argument Bundle.
 */
package app.search;

import android.os.Bundle;
import androidx.navigation.NavDirections;

public final class ExploreFragmentToSearchDirections implements NavDirections {
	@Override
	public final Bundle getArguments() {
		Bundle out = new Bundle();
		out.putString("query", "");
		return out;
	}

	@Override
	public final int getActionId() {
		return com.telberia.podcast.R.id.action_exploreFragment_to_searchFragment;
	}

	/**
	 * The action has no fields, so any two instances are equal. hashCode returns 0 for every
	 * instance, which keeps it consistent with equals.
	 */
	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ExploreFragmentToSearchDirections)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		int result = 0;        
		return result;
	}
	
	@Override
	public final String toString() {
		return "ActionExploreFragmentToSearchFragment(query=" + "" + ")";
	}
}
