/*
 * Shows a language picker as a fragment and applies the chosen language to the whole app.
 * Attachment follows a fixed path: a context wrapper built once, a component manager created
 * lazily under a lock, and a single injector lookup. onCreateView passes ComposeContentLambda to
 * the created view. RenderContent lays out two options through renderLanguageOption and marks the
 * one whose tag matches title, ignoring case. setGlobalLanguage turns a tag into the application
 * locale list and then restarts the process through ProcessPhoenix.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.telberia.podcast.modules.user.profile.presentation

import A.k_2
import A.r_2
import A.t0_2
import A.y_2
import Bd.a_2
import H0.o0_2
import S.O1_2
import S.V_2
import S.X_2
import S.r0_2
import V.p_2
import app.feature.M_2
import app.feature.S_2
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.z_2
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cd.f_2
import cd.j
import com.jakewharton.processphoenix.ProcessPhoenix
import composition.ComposeContentLambda
import diagnostics.LoggerProvider
import ed.b_2
import serialization.hash.c_2
import o0.W_2
import o0.w_2
import profileui.LanguageOptionRestartLambda
import profileui.LanguagesSelectionFragmentInjector
import recomposition.RestartLambda
import theme.Palette

class LanguagesSelectionFragment : Fragment(), b_2 {
    /**
     * Built once by initializeComponentContext and reused by getContext, onGetLayoutInflater and
     * the repeated-attach check.
     */
    var componentContext: j? = null
    var disableGetContextFix = false
    /**
     * Volatile so the unlocked null check in a() sees a manager created on another thread.
     */
    @Volatile
    var componentManager: f_2? = null
    val componentManagerLock = Any()
    var injected = false
    /**
     * Used as the log tag in setGlobalLanguage.
     */
    val TAG = "LanguagesSelectionFrag"

    companion object {
        /**
         * language is parsed as a comma-separated list of language tags; for example, "ar" gives a
         * one-entry locale list.
         */
        @JvmStatic
        fun setGlobalLanguage(fragment: LanguagesSelectionFragment, language: String) {
            val logger = LoggerProvider.logger()
            logger.debug(fragment.TAG, "onSetGlobalLanguage() called with: language = $language")
            val appLocale: LocaleListCompat =
                LocaleListCompat.forLanguageTags(language)
            // The locale list is applied before the restart is triggered. fragment.context goes
            // through the overridden getContext, so ProcessPhoenix receives the wrapped component
            // context or null.
            AppCompatDelegate.setApplicationLocales(
                appLocale
            )

            // For restarting the application.
            ProcessPhoenix.triggerRebirth(fragment.context)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        // Both attach overloads can run for one attach, and the flag makes the injector lookup
        // happen only once.
        if (!injected) {
            injected = true
            // Resolves the generated injector.
            a() as LanguagesSelectionFragmentInjector
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val current = componentContext
        // Passes when no wrapper exists yet or when f_2.c of it is this very activity instance, so
        // a second attach from a different activity trips it.
        S_2.G(
            current == null || f_2.c(current) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            a() as LanguagesSelectionFragmentInjector
        }
    }

    override fun a(): Any {
        // The inner null test under the lock stops two threads that both saw null from creating
        // two managers.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = f_2(this)
                }
            }
        }
        return componentManager!!.a()
    }

    fun RenderContent(
        title: String,
        onSelectArabic: a_2<Unit>,
        onSelectEnglish: a_2<Unit>,
        composer: p_2,
        changed: Int
    ) {
        composer.startRestartGroup(-351592680)
        // Four slots are used: title, the two callbacks and this fragment. If nothing is
        // different, they give 2|16|128|1024 = 1170.
        val dirty = changed or (if (composer.changed(title)) 4 else 2) or
            (if (composer.changedInstance(onSelectArabic)) 32 else 16) or
            (if (composer.changedInstance(onSelectEnglish)) 256 else 128) or
            (if (composer.changed(this)) 2048 else 1024)
        // 1170 masked with 0x16db is unchanged, so a pass with all four unchanged is skipped; any
        // slot reporting a change alters the masked value and the body runs.
        if ((dirty and 0x16db) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = h0.n_2.a
            val columnModifier = M_2.h(androidx.compose.foundation.layout.d_2.c, 0f, 15)
            val measurePolicy = y_2.a(k_2.c, h0.b_2.x, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = h0.a_2.c(composer, columnModifier)
            val constructor = G0.j.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            V.d_2.R(G0.j.f, composer, measurePolicy)
            V.d_2.R(G0.j.e, composer, localMap)
            val setCompositeKeyHash = G0.j.g
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                c_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            V.d_2.R(G0.j.d, composer, materialized)
            val arabicTitle = me.d_2.J(2131951659, composer)
            // title is matched as a language tag: "AR" and "ar" both select the first option, and
            // a tag other than ar or en leaves both options unselected.
            val arabicSelected = title.equals("ar", ignoreCase = true)
            val spacing = 2f
            val arabicModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0f, spacing, 0f, 0f, 13)
            // Moves this fragment's slot into the high flag bits used by renderLanguageOption; the
            // same value goes to both calls.
            val ownerFlags = dirty shl 12 and 0x1c00000
            // dirty shl 6 and 0x1c00 moves onSelectArabic's slot into the onClick slot. For
            // example, a changed callback reports 32, which becomes 2048, the value
            // renderLanguageOption treats as changed.
            renderLanguageOption(
                arabicTitle, arabicSelected, onSelectArabic, arabicModifier, 0L, 0L, composer,
                dirty shl 6 and 0x1c00 or 0x6180 or ownerFlags
            )
            // Here onSelectEnglish's slot sits three bits higher, so shl 3 is enough: 256 becomes
            // 2048.
            renderLanguageOption(
                me.d_2.J(2131951814, composer), title.equals("en", ignoreCase = true), onSelectEnglish,
                androidx.compose.foundation.layout.a_2.o(modifier, 0f, spacing, 0f, 0f, 13), 0L, 0L, composer,
                dirty shl 3 and 0x1c00 or 0x6180 or ownerFlags
            )
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda reuses the same three arguments and the original changed value.
            scope.updateScope(RestartLambda(this, title, onSelectArabic, onSelectEnglish, changed, 8))
        }
    }

    override fun getContext(): Context? {
        // Returns null only when the framework context is null and a.a_2.W reported false;
        // otherwise it returns the lazily built wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ad.a_2.U(this, super.defaultViewModelProviderFactory)

    /**
     * Draws one option: an outer node with the title text in an inner row and an icon chosen by
     * isSelected. It re-registers itself with its final colours so a restart redraws it the same
     * way.
     */
    fun renderLanguageOption(
        title: String,
        isSelected: Boolean,
        onClick: a_2<Unit>,
        modifier: h0.q_2,
        accentColor: Long,
        textColor: Long,
        composer: p_2,
        changed: Int
    ) {
        composer.startRestartGroup(368785583)
        var dirty: Int
        // Each slot is compared only when the caller passed 0 there. A caller that already knows
        // the state passes its bits through unchecked, as RenderContent does for onClick.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(title)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.changed(isSelected)) 32 else 16
        }
        if ((changed and 0x380) == 0) {
            // This slot is compared against null rather than a parameter.
            dirty = dirty or if (composer.changed(null)) 256 else 128
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or if (composer.changedInstance(onClick)) 2048 else 1024
        }
        if ((0xe000 and changed) == 0) {
            dirty = dirty or if (composer.changed(modifier)) 16384 else 8192
        }
        // The accent and text slots get fixed bits with no comparison, because both values may be
        // replaced in the defaults block below.
        if ((0x70000 and changed) == 0) {
            dirty = dirty or 0x10000
        }
        if ((0x380000 and changed) == 0) {
            dirty = dirty or 0x80000
        }
        var accent = accentColor
        var text = textColor
        // The skip needs every compared slot to report no change and the composer to allow
        // skipping.
        if ((0x2db6db and dirty) == 599186 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            val flags: Int
            // On a forced restart with valid defaults, the passed colours are kept. Otherwise both
            // are recomputed. In both branches the accent and text slots (0x3f0000) are cleared
            // from the flags handed on.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                flags = dirty and 0x3f0000.inv()
            } else {
                // The colour arguments are overwritten here, so the 0L values passed by
                // RenderContent become Palette.accent and the onPrimary colour of the V_2 read
                // from X_2.a.
                accent = Palette.accent
                text = (composer.consume(X_2.a) as V_2).onPrimary.value.toLong()
                flags = dirty and 0x3f0000.inv()
            }
            composer.endDefaults()
            val fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1f)
            val surfaceColor = (composer.consume(X_2.a) as V_2).secondaryContainer.value.toLong()
            val smallSpacing = 4f
            // The secondaryContainer colour, Palette.border, the 4f value given twice to G.f_2.b
            // and onClick all enter this one chain on the outer node, followed by 16f.
            val optionModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.a_2.f(
                    z_2.H(
                        androidx.compose.foundation.a_2.b(fullWidth, surfaceColor, G.f_2.b(smallSpacing)),
                        1f, Palette.border, G.f_2.b(smallSpacing)
                    ),
                    true, null, null, onClick, 6
                ),
                16f
            )
            val boxPolicy = r_2.e(h0.b_2.a, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = h0.a_2.c(composer, optionModifier)
            val constructor = G0.j.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = G0.j.f
            V.d_2.R(setMeasurePolicy, composer, boxPolicy)
            val setLocals = G0.j.e
            V.d_2.R(setLocals, composer, boxLocals)
            val setCompositeKeyHash = G0.j.g
            // The key hash is rewritten only on insertion or when the remembered value differs;
            // the row below repeats this check with its own hash.
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                c_2.p(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
            }
            val setModifier = G0.j.d
            V.d_2.R(setModifier, composer, boxModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val baseModifier = h0.n_2.a
            val rowModifier = boxScope.a(baseModifier, h0.b_2.d)
            val rowPolicy = t0_2.b(k_2.a, h0.b_2.u, composer, 0)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = h0.a_2.c(composer, rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            V.d_2.R(setMeasurePolicy, composer, rowPolicy)
            V.d_2.R(setLocals, composer, rowLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                c_2.p(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
            }
            V.d_2.R(setModifier, composer, rowMaterialized)
            composer.startReplaceGroup(1869609691)
            composer.endReplaceGroup()
            // flags and 0xe keeps only the title slot, so the text call can skip when the title is
            // unchanged.
            O1_2.b(
                title, androidx.compose.foundation.layout.a_2.o(baseModifier, smallSpacing, 0f, 0f, 0f, 14), text,
                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                flags and 0xe or 0x30, 0, 131064
            )
            composer.endNode()
            val iconModifier = boxScope.a(baseModifier, h0.b_2.f)
            var icon: u0.f_2?
            if (isSelected) {
                icon = com.bumptech.glide.c_2.b
                if (icon == null) {
                    // Both icons use a 24 by 24 size and viewport and share the same first
                    // subpath; only the second subpath after it differs.
                    val builder = u0.e_2("Filled.CheckCircle", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                    val fill = W_2(w_2.Black.value.toLong())
                    val path = L2.c_2(13)
                    path.z(12f, 2f)
                    path.p(6.48f, 2f, 2f, 6.48f, 2f, 12f)
                    path.B(4.48f, 10f, 10f, 10f)
                    path.B(10f, -4.48f, 10f, -10f)
                    path.A(17.52f, 2f, 12f, 2f)
                    path.o()
                    path.z(10f, 17f)
                    path.y(-5f, -5f)
                    path.y(1.41f, -1.41f)
                    path.x(10f, 14.17f)
                    path.y(7.59f, -7.59f)
                    path.x(19f, 8f)
                    path.y(-9f, 9f)
                    path.o()
                    u0.e_2.a(builder, path.b, fill)
                    icon = builder.b()
                    com.bumptech.glide.c_2.b = icon
                }
            } else {
                icon = com.bumptech.glide.f_2.b
                if (icon == null) {
                    val builder = u0.e_2("Filled.RadioButtonUnchecked", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                    val fill = W_2(w_2.Black.value.toLong())
                    val path = L2.c_2(13)
                    path.z(12f, 2f)
                    path.p(6.48f, 2f, 2f, 6.48f, 2f, 12f)
                    path.B(4.48f, 10f, 10f, 10f)
                    path.B(10f, -4.48f, 10f, -10f)
                    path.A(17.52f, 2f, 12f, 2f)
                    path.o()
                    path.z(12f, 20f)
                    path.q(-4.42f, 0f, -8f, -3.58f, -8f, -8f)
                    path.B(3.58f, -8f, 8f, -8f)
                    path.B(8f, 3.58f, 8f, 8f)
                    path.B(-3.58f, 8f, -8f, 8f)
                    path.o()
                    u0.e_2.a(builder, path.b, fill)
                    icon = builder.b()
                    com.bumptech.glide.f_2.b = icon
                }
            }
            r0_2.b(icon, "", iconModifier, 0L, composer, 48, 8)
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda stores accent and text after the defaults block, so a restarted
            // pass reuses the resolved colours.
            scope.updateScope(LanguageOptionRestartLambda(this, title, isSelected, onClick, modifier, accent, text, changed))
        }
    }

    fun initializeComponentContext() {
        // Runs its body only once per fragment instance, so later contexts are never rewrapped.
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = j(context, this)
            disableGetContextFix = a.a_2.W(super.getContext())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val context = requireContext()
        // requireContext goes through the overridden getContext, so the created view gets the
        // wrapped component context.
        val composeView = o0_2(context)
        val content = ComposeContentLambda(15, composeView, this)
        composeView.setContent(d0.a_2(-14560596, content, true))
        return composeView
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // The clone carries a j wrapper around the inflater, so inflated views see the wrapper
        // rather than the host context.
        return inflater.cloneInContext(j(inflater, this))
    }
}
