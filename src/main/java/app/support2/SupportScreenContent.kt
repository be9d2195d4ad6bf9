/*
 * Renders the support screen through the passed composer. The full branch observes the view
 * model's shared state and turns it into a SupportUiModel that stays remembered until the state's
 * hash changes. It acts once per new success message and hands the model to a scaffold whose top
 * bar is a second instance of this class with kind 0. Group starts and ends come in matched pairs
 * on every path, keeping the composer's slots aligned across recompositions.
 */
package app.support2

import V.l_2
import V.p_2
import app.actions2.ViewModelActionInvoker
import app.bridge.ScreenContentLambda
import app.ui.compose3.ComposeUiHelpers
import h7.EmptyState2
import app.ui4.UiUtils
import com.telberia.podcast.modules.support.presentation.SupportFragment
import support.SupportAttachmentUiModel
import support.SupportUiModel

// kind 0 renders the top bar, any other kind renders the whole support screen.
internal class SupportScreenContent(
    val fragment: SupportFragment,
    val kind: Int
) : Function2<p_2, Int, Unit> {
    override fun invoke(composer: p_2, changed: Int) {
        when (kind) {
            0 -> {
                // Masking with 0xB and finding 2 means nothing changed, so when skipping is
                // allowed the last output stays; for example, changed 6 skips, while 3 redraws.
                if (((changed and 0xB) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val titleText: String = UiUtils.getStringResource(
                        2131952659,
                        composer)
                    // The top bar gets the resolved title and an invoker bound to this fragment's
                    // navigateBack()V member.
                    android.support.v4.media.session.b_2.H(
                        titleText,
                        ViewModelActionInvoker(
                            0,
                            fragment,
                            SupportFragment::class.java,
                            "navigateBack",
                            "navigateBack()V",
                            0,
                            17
                        ),
                        composer,
                        0
                    )
                }
                return
            }

            else -> {
                if (((changed and 0xB) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val m: com.telberia.podcast.modules.support.presentation.SupportFragment =
                        fragment
                    val state = ComposeUiHelpers.rememberLifecycleState(
                        m.viewModel.sharedState(),
                        composer
                    )
                    // Equal data-class states hash equal, so the hash serves as the remember key;
                    // a state with different content normally gives a new hash and a rebuilt
                    // model.
                    val resource = (state.value as SupportUIState).hashCode()
                    composer.startReplaceGroup(268653310)
                    val c = composer.changed(resource)
                    var cVar = composer.rememberedValue()
                    // The model is built when the key changed or when the remembered slot still
                    // holds l_2.a.
                    if (c || cVar == l_2.a) {
                        val it = state.value as SupportUIState
                        // emptyState feeds both the first and the ninth SupportUiModel arguments.
                        val emptyState = it.action is EmptyState2
                        val modifier2 =
                            if (it.action != null) android.support.v4.media.session.b_2.e0(it.action) else null
                        val mod2 = if (modifier2 != null) {
                            androidx.appcompat.app.b_2.z(modifier2)
                        } else {
                            null
                        }
                        val mod3 = if (it.successMessage != null) {
                            androidx.appcompat.app.b_2.A(it.successMessage, 1)
                        } else {
                            null
                        }
                        // Up to four images may be attached: three selected gives true, four gives
                        // false.
                        val canAttachMore = (4 - it.selectedImages.size) > 0
                        // Counts free places below three, floored at zero: one selected gives 2,
                        // five give 0.
                        val imgIndices =
                            if ((3 - it.selectedImages.size) < 0) 0 else (3 - it.selectedImages.size)
                        val imgAttachment = SupportAttachmentUiModel(
                            imgIndices,
                            it.selectedImages,
                            canAttachMore
                        )
                        val randColor = SupportUiModel(
                            emptyState,
                            mod2,
                            mod3,
                            it.title,
                            it.message,
                            it.selectedFormType,
                            it.isSendEnabled,
                            imgAttachment,
                            emptyState,
                            it.isPremiumUser,
                            it.isGuestUser
                        )
                        // Storing the model lets recompositions with the same hash reuse it
                        // without rebuilding.
                        composer.updateRememberedValue(randColor)
                        cVar = randColor
                    }
                    val uiData = cVar as SupportUiModel
                    composer.endReplaceGroup()
                    val successMessage = uiData.success
                    // Shows the success message and closes the screen, once per message.
                    composer.startReplaceGroup(268653311)
                    val shownMessage = composer.rememberedValue()
                    // The shown message id is remembered, so a recomposition that still carries
                    // the same id does nothing, while a new id acts again.
                    if (successMessage != null && shownMessage != successMessage) {
                        composer.updateRememberedValue(successMessage)
                        // requireContext throws if the fragment is no longer attached to a
                        // context.
                        val context = m.requireContext()
                        androidx.appcompat.app.b_2.Q(
                            successMessage,
                            context
                        )
                        val navigator =
                            com.bumptech.glide.f_2.K(m)
                        navigator.popBackStack()
                    }
                    composer.endReplaceGroup()
                    m.ScreenEffects(
                        8,
                        composer
                    )
                    // The content slot receives the remembered uiData, so its input changes only
                    // when the model is rebuilt.
                    ComposeUiHelpers.ScreenScaffold(
                        null,
                        d0.b_2.c(
                            -2127509046,
                            SupportScreenContent(fragment, 0),
                            composer
                        ),
                        d0.b_2.c(
                            1925760937,
                            ScreenContentLambda(14, m, uiData),
                            composer
                        ),
                        composer,
                        3456,
                        3
                    )
                }
            }
        }

    }
}
