/*
 * Runs a zero-argument callback chosen by the integer kind, casting target to the type that kind
 * expects. Several kinds return target itself or get a ViewModelStoreOwner from another provider.
 * Kind 2 builds a navigation controller for a NavHostFragment, attaches it to the fragment's
 * lifecycle and view-model store, restores saved back-stack state and sets a graph. Other kinds
 * update layout or modifier node fields, report credential-manager errors to a callback, run a
 * block in a shared scope or set a value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.bridge

import E0.B_2
import E0.k0_2
import G0.G_2
import G0.M_2
import G0.O
import G0.c_2
import G0.d0_2
import H.j0_2
import androidx.lifecycle.ViewModelStoreOwner
import androidx.media3.session.l0_2
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.fragment.NavHostFragment
import app.owners.FragmentProvider
import app.search.SearchFragmentSupplier
import com.telberia.podcast.R
import com.telberia.podcast.modules.home.playlist.presentation.recommended_playlists.RecommendedPlaylistsFragment
import com.telberia.podcast.modules.library.saves.presentation.BookmarksFragment
import com.telberia.podcast.modules.user.authentication.otp_authentication.username.presentation.UsernameFragment
import kotlin.jvm.internal.Lambda
import o0.Q_2
import navigation.F_2
import navigation.H_2
import navigation.r_2

/** Zero-argument callback whose behaviour is selected by [kind], working on [target]. */
class LazyProvider(val target: Any, val kind: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * A target of the wrong type throws ClassCastException. Kinds 0, 10, 20 and 27 return target
     * unchanged, and the owner kinds return what the other provider's invoke gives.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> target as UsernameFragment
        1 -> (target as LazyProvider).invoke() as ViewModelStoreOwner
        2 -> {
            val navHostFragment = target as NavHostFragment
            // The controller needs an attached fragment. A null context throws before any
            // controller state is changed.
            val context = navHostFragment.context
                ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
            val navController = F_2(context)
            // When the owner is a different fragment, the observer is removed from the previous
            // owner's lifecycle and added to this fragment's. When it is already this fragment,
            // nothing changes.
            if (navHostFragment != navController.n) {
                val previousOwner = navController.n
                val lifecycleObserver = navController.r_3
                if (previousOwner != null) {
                    val lifecycle = previousOwner.lifecycle
                    if (lifecycle != null) {
                        lifecycle.c(lifecycleObserver)
                    }
                }
                navController.n = navHostFragment
                navHostFragment.lifecycle.a(lifecycleObserver)
            }
            // Gets r_2 from the fragment's store under the key
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the canonical class name.
            val viewModelStore = navHostFragment.viewModelStore
            val currentViewModel = navController.o
            val factory = r_2.c
            val creationExtras = j2.a_2.b
            val provider = l0_2(viewModelStore, factory, creationExtras)
            val modelClass = r_2::class
            val canonicalName = androidx.appcompat.app.a_2.O(modelClass)
            if (canonicalName == null) {
                throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            }
            // The controller's view model can be replaced only while its back stack g is empty.
            // Otherwise this throws.
            if (currentViewModel != provider.z(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName") as r_2) {
                if (!navController.g.isEmpty()) {
                    throw IllegalStateException("ViewModelStore should be set before setGraph call")
                }
                val newProvider = l0_2(viewModelStore, factory, creationExtras)
                val newModelClass = r_2::class
                val newCanonicalName = androidx.appcompat.app.a_2.O(newModelClass)
                if (newCanonicalName == null) {
                    throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                }
                navController.o = newProvider.z(newModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$newCanonicalName") as r_2
            }
            val dialogContext = navHostFragment.requireContext()
            val dialogFragmentManager = navHostFragment.childFragmentManager
            // Adds a dialog navigator and a fragment navigator, both built on the child fragment
            // manager.
            val dialogNavigator = B3.d_2(dialogContext, dialogFragmentManager)
            val navigatorProvider = navController.u
            navigatorProvider.a(dialogNavigator)
            val fragmentContext = navHostFragment.requireContext()
            val fragmentManager = navHostFragment.childFragmentManager
            val fragmentId = navHostFragment.id
            // An id of 0 or -1 falls back to R.id.nav_host_fragment as the container, so id 0
            // gives R.id.nav_host_fragment and id 42 stays 42.
            val containerId = if (fragmentId == 0 || fragmentId == -1) R.id.nav_host_fragment else fragmentId
            navigatorProvider.a(B3.g_2(fragmentContext, fragmentManager, containerId))
            val savedStateRegistry = navHostFragment.savedStateRegistry
            val savedState = savedStateRegistry.a("android-support-nav:fragment:navControllerState")
            if (savedState != null) {
                savedState.setClassLoader(context.getClassLoader())
                navController.d = savedState.getBundle("android-support-nav:controller:navigatorState")
                navController.e = savedState.getParcelableArray("android-support-nav:controller:backStack")
                val backStackStates = navController.m
                // Clearing first keeps restored states from mixing with entries already in m.
                backStackStates.clear()
                val destinationIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                val backStackIds = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                if (destinationIds != null && backStackIds != null) {
                    var index = 0
                    // Destination ids and back-stack ids are paired by position: [5, 7] with ["a",
                    // "b"] maps 5 to "a" and 7 to "b". This mapping is skipped unless both lists
                    // were saved.
                    for (destinationId in destinationIds) {
                        navController.l.put(destinationId, backStackIds[index])
                        index = index + 1
                    }
                }
                val stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                if (stateIds != null) {
                    for (id in stateIds) {
                        // Each state id has its own array under the key ending in that id. An id
                        // with no array is skipped.
                        val parcelableArray = savedState.getParcelableArray("android-support-nav:controller:backStackStates:$id")
                        if (parcelableArray != null) {
                            val arrayDeque = ArrayDeque<NavBackStackEntryState>(parcelableArray.size)
                            val iterator = parcelableArray.iterator()
                            while (iterator.hasNext()) {
                                val parcelable = iterator.next()
                                arrayDeque.addLast(parcelable as NavBackStackEntryState)
                            }
                            backStackStates.put(id, arrayDeque)
                        }
                    }
                }
                navController.f = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
            }
            // Registers B3.m_2 for the controller under the same key read above, so that key is
            // both restored and provided.
            savedStateRegistry.c("android-support-nav:fragment:navControllerState", B3.m_2(navController, 0))
            val graphState = savedStateRegistry.a("android-support-nav:fragment:graphId")
            if (graphState != null) {
                // A graph id found in saved state replaces the field's current value.
                navHostFragment.c = graphState.getInt("android-support-nav:fragment:graphId")
            }
            savedStateRegistry.c("android-support-nav:fragment:graphId", B3.m_2(navHostFragment, 1))
            val graphId = navHostFragment.c
            val navInflater = navController.B
            // A nonzero graph id inflates and sets that graph with no start arguments. Otherwise
            // the fragment's arguments supply the id and the start bundle, and a zero id in both
            // places leaves the graph unset.
            if (graphId != 0) {
                navController.w((navInflater.value as H_2).b(graphId), null)
            } else {
                val arguments = navHostFragment.arguments
                val argumentGraphId = if (arguments != null) {
                    arguments.getInt("android-support-nav:fragment:graphId")
                } else {
                    0
                }
                val bundle = if (arguments != null) {
                    arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                } else {
                    null
                }
                if (argumentGraphId != 0) {
                    navController.w((navInflater.value as H_2).b(argumentGraphId), bundle)
                }
            }
            navController
        }

        3 -> (target as FragmentProvider).invoke() as ViewModelStoreOwner
        4 -> (target as FragmentProvider).invoke() as ViewModelStoreOwner
        5 -> (target as FragmentProvider).invoke() as ViewModelStoreOwner
        6 -> (target as app.screens.FragmentProvider).invoke() as ViewModelStoreOwner
        7 -> (target as app.screens.FragmentProvider).invoke() as ViewModelStoreOwner
        8 -> (target as app.screens.FragmentProvider).invoke() as ViewModelStoreOwner
        // When the stored count y differs from the node's current child count, d is set on every
        // entry of f. The node also gets G_2.T, unless J.d is already set. Equal counts change
        // nothing.
        9 -> (target as k0_2).a().let {
            val layoutNode = it.a
            val childCount = (layoutNode.p() as X.a_2).a_3.c
            if (it.y != childCount) {
                val iterator = it.f.entries.iterator()
                while (iterator.hasNext()) {
                    (iterator.next().value as B_2).d = true
                }
                if (!layoutNode.J.d) {
                    G_2.T(layoutNode, false, 7)
                }
            }
            Unit
        }

        10 -> target as BookmarksFragment
        11 -> (target as LazyProvider).invoke() as ViewModelStoreOwner
        12 -> (target as app.search.FragmentProvider).invoke() as ViewModelStoreOwner
        13 -> (target as app.search.FragmentProvider).invoke() as ViewModelStoreOwner
        14 -> (target as SearchFragmentSupplier).invoke() as ViewModelStoreOwner
        15 -> (target as SearchFragmentSupplier).invoke() as ViewModelStoreOwner
        16 -> (target as F.b_2).let {
            // Passes the negation of S to T, so each call asks for the opposite of the current S.
            it.T.invoke(!it.S)
            Unit
        }

        17 -> (target as F0.d_2).let {
            it.f = false
            val invalidated = HashSet<c_2>()
            val layoutNodes = it.d
            val layoutNodeCount = layoutNodes.c
            val layoutNodeKeys = it.e
            // The lists d and e are parallel, so entry i of one pairs with entry i of the other.
            // Only nodes whose head has x_3 set go to F0.d_2.b, which adds to invalidated.
            if (layoutNodeCount > 0) {
                val items = layoutNodes.a
                var index = 0
                do {
                    val layoutNode = items[index] as G_2
                    val key = layoutNodeKeys.a[index] as F0.h_2
                    val head = layoutNode.I.f as h0.p_2
                    if (head.x_3) {
                        F0.d_2.b(head, key, invalidated)
                    }
                } while (++index < layoutNodeCount)
            }
            // Both pairs of lists are cleared with g() after their walks.
            layoutNodes.g()
            layoutNodeKeys.g()
            val modifierNodes = it.b
            val modifierNodeCount = modifierNodes.c
            val modifierNodeKeys = it.c
            if (modifierNodeCount > 0) {
                val items = modifierNodes.a
                var index = 0
                do {
                    val node = items[index] as c_2
                    val key = modifierNodeKeys.a[index] as F0.h_2
                    if (node.x_3) {
                        F0.d_2.b(node, key, invalidated)
                    }
                } while (++index < modifierNodeCount)
            }
            modifierNodes.g()
            modifierNodeKeys.g()
            // invalidated is a set, so a node collected from both walks still gets N0 only once,
            // and only after both walks finish.
            for (node in invalidated) {
                node.N0()
            }
            Unit
        }

        18 -> {
            // Kinds 18 and 19 send the same message to the F1.f_2 callback. Only kind 18 adds a
            // type string.
            val error = G1.a_2(
                "androidx.credentials.TYPE_CLEAR_CREDENTIAL_UNSUPPORTED_EXCEPTION",
                "Your device doesn't support credential manager",
            )
            (target as F1.f_2).a(error)
            Unit
        }

        19 -> {
            val error = G1.g_2("Your device doesn't support credential manager")
            (target as F1.f_2).a(error)
            Unit
        }

        20 -> target as RecommendedPlaylistsFragment
        21 -> (target as LazyProvider).invoke() as ViewModelStoreOwner
        22 -> {
            val nodeState = (target as G_2).J
            // E is set on the lookahead s only when s is present.
            nodeState.r.H = true
            val lookahead = nodeState.s
            if (lookahead != null) {
                lookahead.E = true
            }
            Unit
        }

        23 -> {
            val delegate = target as M_2
            val nodeState = delegate.S
            // The first pass saves each child's s into r and resets s to Int.MAX_VALUE. It also
            // clears E and turns a v of 2 into 3.
            nodeState.k = 0
            val children = nodeState.a.w()
            val childCount = children.c
            if (childCount > 0) {
                val items = children.a
                var index = 0
                do {
                    val childDelegate = (items[index] as G_2).J.r
                    childDelegate.r = childDelegate.s
                    childDelegate.s = Int.MAX_VALUE
                    childDelegate.E = false
                    if (childDelegate.v == 2) {
                        childDelegate.v = 3
                    }
                } while (++index < childCount)
            }
            val ownerState = delegate.S
            val children2 = ownerState.a.w()
            val childCount2 = children2.c
            // Clears d on each child's F. The last loop later copies d into e.
            if (childCount2 > 0) {
                val items = children2.a
                var index = 0
                do {
                    (items[index] as G_2).J.r.F.d = false
                } while (++index < childCount2)
            }
            // The reset passes must run before this call and the comparison pass after it, so that
            // r still holds the value saved before the call.
            delegate.d().E0().i()
            val layoutNode = ownerState.a
            val children3 = layoutNode.w()
            val childCount3 = children3.c
            if (childCount3 > 0) {
                val items = children3.a
                var index = 0
                do {
                    val child = items[index] as G_2
                    // Each child whose t() differs from the value saved in r makes the parent call
                    // K and z. For example, a saved 2 with t() of 3 triggers them. Such a child
                    // whose t() is Int.MAX_VALUE also gets A0().
                    if (child.J.r.r != child.t()) {
                        layoutNode.K()
                        layoutNode.z()
                        if (child.t() == Int.MAX_VALUE) {
                            child.J.r.A0()
                        }
                    }
                } while (++index < childCount3)
            }
            val children4 = layoutNode.w()
            val childCount4 = children4.c
            if (childCount4 > 0) {
                val items = children4.a
                var index = 0
                do {
                    val alignmentLines = (items[index] as G_2).J.r.F
                    alignmentLines.e = alignmentLines.d
                } while (++index < childCount4)
            }
            Unit
        }

        24 -> {
            val nodeState = target as O
            nodeState.a().w(nodeState.t)
            Unit
        }

        25 -> {
            val wrapped = (target as d0_2).A
            // Nothing happens when A is null.
            if (wrapped != null) {
                wrapped.b1()
            }
            Unit
        }

        26 -> {
            // The block gets the shared d0_2.S scope. C is computed from its y, A and z only after
            // the block runs, so values the block sets are the ones used.
            val layerScope: Q_2 = d0_2.S
            @Suppress("UNCHECKED_CAST")
            (target as (Q_2) -> Any?).invoke(layerScope)
            layerScope.C = layerScope.w.o(layerScope.y, layerScope.A, layerScope.z)
            Unit
        }

        27 -> target as P0.f_2

        28 -> {
            val newValue = w.i_2.a
            (target as w.l_2).a.setValue(newValue)
            Unit
        }

        else -> (target as j0_2).d()
    }
}
