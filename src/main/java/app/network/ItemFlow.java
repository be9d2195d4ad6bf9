/*
 * Keeps a set of items in a MutableStateFlow, so collectors see each new set. add and removeWhere
 * read the current set, build a new one and swap it in with compareAndSet, looping until no other
 * writer got in between. replaceAll writes a new set without comparing.
 */
package app.network;

import Pd.H0_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.home.model2.SectionItem;
import od.B_2;

import java.util.ArrayList;
import java.util.Set;

public final class ItemFlow {

	/**
	 * Each state change replaces the whole set object rather than changing it in place.
	 */
	public final MutableStateFlow state = H0_2.c(od.v_2.a);

	public final void add(SectionItem sectionItem) {
		MutableStateFlow currentState;
		Object value;
		// Retries until the set is swapped without a concurrent change.
		do {
			currentState = this.state;
			value = currentState.getValue();
		} while (!currentState.compareAndSet(value, B_2.l0((Set) value, sectionItem)));
	}

	public final void removeWhere(kotlin.jvm.functions.Function1 predicate) {
		MutableStateFlow currentState;
		Object value;
		ArrayList list;
		// Retries until the filtered set is swapped without a concurrent change.
		do {
			currentState = this.state;
			value = currentState.getValue();
			Iterable<Object> items = (Iterable<Object>) value;
			list = new ArrayList();
			for (Object next : items) {
				// Items for which the predicate returns true are left out. On a retry the
				// predicate runs again over the fresh set, so it may be called more than once per
				// item.
				if (!((Boolean) predicate.invoke(next)).booleanValue()) {
					list.add(next);
				}
			}
		} while (!currentState.compareAndSet(value, od.l_2.l1((Iterable) list)));
	}

	public final void replaceAll(ArrayList arrayList) {
		// The new set is built from the list's items, and whatever was in state before is
		// overwritten.
		Set set = od.l_2.l1((Iterable) arrayList);
		this.state.getClass();
		MutableStateFlow currentState = this.state;
		currentState.setValue(set);
	}
}
