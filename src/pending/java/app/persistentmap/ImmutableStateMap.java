/*
 * Persistent, trie-backed map from CompositionLocalKey to PlayerStore. Each lookup checks the
 * argument's type first and reports the entry as absent for anything else, instead of letting a
 * cast fail.
 */
package app.persistentmap;

import runtime.CompositionLocal;
import runtime.CompositionLocalKey;
import runtime.PlayerStore;

import persistent.PersistentMapBase;
import persistent.TrieNode;

public final class ImmutableStateMap extends PersistentMapBase implements CompositionLocal {
    /**
     * Shared empty instance, with an empty trie root and size 0.
     */
    public static final ImmutableStateMap EMPTY = new ImmutableStateMap(TrieNode.EMPTY, 0);

    public ImmutableStateMap(TrieNode trieNode, int i) {
        super(trieNode, i);
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof CompositionLocalKey)) {
            return false;
        }
        return super.containsKey((CompositionLocalKey) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof PlayerStore)) {
            return false;
        }
        return super.containsValue((PlayerStore) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof CompositionLocalKey)) {
            return null;
        }
        return (PlayerStore) super.get((CompositionLocalKey) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        // A key of the wrong type returns the caller's default unchanged. Otherwise the lookup
        // uses the CompositionLocal interface's default getOrDefault, not the map base's.
        return !(obj instanceof CompositionLocalKey) ? obj2 : (PlayerStore) CompositionLocal.super.getOrDefault((CompositionLocalKey) obj, (PlayerStore) obj2);
    }
}
