/*
 * Supplies the body of two composable lambdas as one Function2 that takes a Composer and a
 * changed-flags number; the layout is chosen by a variant fixed in the constructor. Variant 0
 * emits a Box sized from a height state and, when a player model is present, fills it with
 * FullPlayerContent wired to the dialog fragment and its view models. Variant 1 emits a rounded
 * Row holding a country code selector and a phone number field. Each branch opens its layout node
 * by hand, sets the measure policy, locals, key hash and modifier, emits the children and then
 * closes the node.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.playback2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telberia.podcast.modules.user.authentication.multi_auth.phone.presentation.PhoneAuthenticationFragment
import app.podcast.ui2.CommentsDialogUIModel
import player.ui.FullPlayerUIModel
import input.InputCallbacks
import phone.PhoneInputState
import playerui.FullPlayerContent
import theme.appTypography
import theme.fieldBackground
import theme.placeholderColor
import ui.LayoutCallbacks

/**
 * Composable content of two screens: variant 0 draws the expanded player inside
 * [MiniPlayerDialogFragment], variant 1 draws the phone number input row of
 * [PhoneAuthenticationFragment].
 */
class MiniPlayerContent : Function2<Any?, Any?, Any> {
    /**
     * Set once by the constructor and never changed: 0 selects the player layout, and any other
     * value selects the phone input row.
     */
    private val variant: Int
    /**
     * Both variants share these eight fields, so their names fit only variant 0. invoke casts each
     * field back to the type that the chosen constructor stored in it.
     */
    private val homeDialog: Any?
    private val homePadding: MutableState<*>
    private val fragmentCurrentHeight: Any?
    private val vmProvder: Any?
    private val vm: Any?
    private val fragment: Any?
    private val onDragStart: Any?
    private val screenState: Any?

    constructor(
        homeDialog: Density,
        homePadding: MutableState<*>,
        fragmentCurrentHeight: MutableState<*>,
        vmProvder: FullPlayerUIModel?,
        vm: CommentsDialogUIModel,
        fragment: MiniPlayerDialogFragment,
        onDragStart: MutableState<*>,
        screenState: MutableState<*>,
    ) {
        // Variant 0 keeps each argument in the field of the same name.
        variant = 0
        this.homeDialog = homeDialog
        this.homePadding = homePadding
        this.fragmentCurrentHeight = fragmentCurrentHeight
        this.vmProvder = vmProvder
        this.vm = vm
        this.fragment = fragment
        this.onDragStart = onDragStart
        this.screenState = screenState
    }

    constructor(
        countryState: PhoneInputState,
        inputState: PhoneInputState,
        phoneFragment: PhoneAuthenticationFragment,
        onCountryClick: (String) -> Unit,
        trailingIcon: ComposableLambda,
        onPhoneNumberChange: (String) -> Unit,
        transformation: PhoneNumberTransformation,
        showTrailingIcon: MutableState<*>,
    ) {
        // Each field here holds an unrelated value; for example, onDragStart holds the phone
        // fragment and homePadding holds the trailing-icon flag. This matches the casts in the
        // else branch of invoke.
        variant = 1
        homeDialog = countryState
        fragmentCurrentHeight = inputState
        onDragStart = phoneFragment
        screenState = onCountryClick
        vmProvder = trailingIcon
        vm = onPhoneNumberChange
        fragment = transformation
        homePadding = showTrailingIcon
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                // Skips the whole body when p2 masked with 0xb equals 2 and the composer reports
                // that it may skip, leaving the earlier output in place.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The height is 72 percent of the Dp held in homePadding; for example, 800.dp
                    // gives 576.dp. The state must hold a Dp for this cast to succeed.
                    val modifier = Modifier
                        .fillMaxWidth(1.0f)
                        .height((homePadding.value as Dp) * 0.72f)
                        .background(o0.w_2.Transparent.value.toLong(), RectangleShape)
                    composer.startReplaceGroup(728035867)
                    val density = homeDialog as Density
                    val densityChanged = composer.changed(density)
                    var callback = composer.rememberedValue()
                    // The positioning callback is remembered across recompositions and is rebuilt
                    // only when the density changes or nothing has been stored yet, so
                    // onGloballyPositioned otherwise keeps the same instance.
                    if (densityChanged || callback === Composer.Empty) {
                        callback = LayoutCallbacks(density, homePadding, fragmentCurrentHeight as MutableState<*>, 9)
                        composer.updateRememberedValue(callback)
                    }
                    val onPositioned = callback as (LayoutCoordinates) -> Unit
                    composer.endReplaceGroup()
                    val positionedModifier = modifier.onGloballyPositioned(onPositioned)

                    // Box layout node
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(positionedModifier)
                    val factory = ComposeUiNode.Constructor
                    // A new node is created on first insertion and the existing one is reused
                    // after that. The four Updater calls then apply the measure policy,
                    // composition locals, key hash and materialized modifier to it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

                    composer.startReplaceGroup(1819959882)
                    val model = vmProvder as FullPlayerUIModel?
                    if (model != null) {
                        val episode = model.episode
                        // A missing episode progress is passed on as 0.
                        val progress = episode.progress ?: 0
                        val commentsModel = vm as CommentsDialogUIModel
                        val commentsEnabled = commentsModel.isEnabled
                        val isDragging = (onDragStart as MutableState<*>).value as Boolean
                        val playerState = screenState as MutableState<*>
                        val isExpanded = (playerState.value as FullPlayerScreenState).isExpanded
                        val playerFragment = fragment as MiniPlayerDialogFragment
                        // Episode, related-episodes and podcast clicks are bound to the fragment's
                        // navigation methods, each of which dismisses the dialog first. The two
                        // tracking callbacks go to the fragment-scoped FullPlayerViewModel.
                        val onEpisodeClick = playerFragment::navigateToEpisodeDetails
                        val onEpisodeDetailsOpened =
                            playerFragment.homeViewModel::trackOnFullPlayerDialogEpisodeDetailsOpened
                        val onLinkClick = playerFragment.homeViewModel::trackOnLinkClicked
                        val onSeeAllRelated = playerFragment::onNavigateToSeeAllRelatedEpisodes
                        val onPodcastClick = playerFragment::navigateToPodcastDetails
                        val hasExtraContent = android.support.v4.media.session.e_2.E(model)
                        // These action and callback objects are built anew on every composition,
                        // unlike the remembered layout callback above. Each one holds the player
                        // screen state and the fragment.
                        val playerActions = PlayerDialogActions(playerState, playerFragment)
                        val expandAction = PlayerDialogActions(playerFragment, playerState, 5)
                        val stateCallback = PlayerDialogCallbacks(playerFragment, playerState, 4)
                        val collapseAction = PlayerDialogActions(playerFragment, playerState, 6)
                        FullPlayerContent(
                            episode, isDragging, progress, commentsEnabled, commentsModel.comments,
                            onEpisodeClick, playerActions, onEpisodeDetailsOpened, onLinkClick,
                            expandAction, stateCallback, onPodcastClick, model.relatedEpisodes,
                            isExpanded, onSeeAllRelated, hasExtraContent, collapseAction,
                            model.chapters, composer, 32768,
                        )
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                }
                // Returns Unit whether the body was skipped or emitted, since this Function2 must
                // give a non-null result.
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // RoundedCornerShape with an Int takes a percentage, so each corner is 8
                    // percent of the shorter side. Because clip comes before background, the field
                    // colour is clipped to the same corners.
                    val clipped = Modifier.fillMaxWidth(1.0f).clip(RoundedCornerShape(8))
                    val rowModifier = clipped.background(
                        fieldBackground(composer.consume(LocalColorScheme), composer),
                        RectangleShape,
                    )

                    // Row layout node
                    val measurePolicy =
                        rowMeasurePolicy(Arrangement.spacedBy(0.dp), Alignment.CenterVertically, composer, 54)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

                    // The dial code comes from the country state, while the flag, picker
                    // enablement, number and error come from the input state.
                    val countryState = homeDialog as PhoneInputState
                    val dialCode = countryState.dialCode
                    val inputState = fragmentCurrentHeight as PhoneInputState
                    val countryFlag = inputState.countryFlag
                    val startPadding = Modifier.padding(start = 16.dp)
                    val onCountryClick = screenState as (String) -> Unit
                    val isCountryPickerEnabled = inputState.isCountryPickerEnabled
                    (onDragStart as PhoneAuthenticationFragment).CountryCodeSelector(
                        onCountryClick, countryFlag, isCountryPickerEnabled, dialCode, startPadding,
                        composer, 286720,
                    )
                    val phoneNumber = inputState.phoneNumber
                    // A null phone number is passed on as an empty string.
                    val text = if (phoneNumber == null) "" else phoneNumber
                    val keyboardOptions =
                        KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next)
                    val textStyle = android.support.v4.media.session.e_2.R(composer).copy(
                        fontStyle = appTypography(composer.consume(LocalTypography), composer).regular.fontStyle,
                    )
                    val hintColor = placeholderColor(composer.consume(LocalColorScheme), composer)
                    // The trailing icon lambda is passed only while the showTrailingIcon state is
                    // true; otherwise it is null.
                    val trailingIcon = if (homePadding.value as Boolean) vmProvder as ComposableLambda else null
                    composer.startReplaceGroup(19961867)
                    val onPhoneNumberChange = vm as (String) -> Unit
                    val callbackChanged = composer.changed(onPhoneNumberChange)
                    var onValueChange = composer.rememberedValue()
                    // The change handler wraps onPhoneNumberChange and is remembered; it is
                    // rebuilt only when that callback changes or nothing has been stored yet.
                    if (callbackChanged || onValueChange === Composer.Empty) {
                        onValueChange = InputCallbacks(onPhoneNumberChange, 23)
                        composer.updateRememberedValue(onValueChange)
                    }
                    val onTextChange = onValueChange as (String) -> Unit
                    composer.endReplaceGroup()
                    val placeholderRes: Int? = 2131952527
                    val transformation = fragment as PhoneNumberTransformation
                    androidx.core.widget.d_2.m(
                        text, onTextChange, null, 0, keyboardOptions, inputState.error, 0, null,
                        placeholderRes, hintColor, null, false, true, transformation, null,
                        trailingIcon, textStyle, composer, 24576, 24960, 3276,
                    )
                    // Closes the Row; the selector and the field emitted since startReusableNode
                    // become its children.
                    composer.endNode()
                }
                // Like the player branch, returns Unit in both the skipped and the emitted case.
                return Unit
            }
        }
    }
}
