/*
 * Draws Compose content for many fragment screens through one Function2 whose invoke switches on
 * screenIndex and casts receiver to the type that index needs. The screens include phone and email
 * sign-in, code entry, subscription import, recommended shows, subscriptions, the timeline,
 * language changes and the library. Most branches run in the same order. They skip when Compose
 * reports no change, collect view-model state and rebuild a UI model only when that state's hash
 * changes. They then hand one-off events to handlers and pass the model and callbacks to a layout
 * function. The library branch builds a second instance with index 11 around its remembered title
 * state, so this class also draws that screen's top title. Remembered values sit inside keyed
 * replace groups so slot positions stay aligned whether or not an optional branch runs.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package screens

import android.content.Context
import androidx.appcompat.widget.z_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import androidx.core.widget.j
import androidx.fragment.app.D0
import androidx.fragment.app.b0_2
import actions.FragmentAction
import base.LoadStatus
import base.ScreenStatus
import billing.BillingPeriod
import billing.Product
import billing.Store
import app.home.request.SubscriptionStatus
import callbacks.ConfirmHandler
import colors.Palette
import com.telberia.podcast.modules.core.domain.CustomizedResource
import com.telberia.podcast.modules.library.presentation.screen.LibraryFragment
import com.telberia.podcast.modules.premium.presentation.model.PremiumFeatureHeaderUIModel
import com.telberia.podcast.modules.timeline.presentation.TimelineFeedsFragment
import com.telberia.podcast.modules.user.authentication.multi_auth.phone.presentation.PhoneAuthenticationFragment
import com.telberia.podcast.modules.user.authentication.otp_authentication.email.presentation.EmailFragment
import com.telberia.podcast.modules.user.authentication.otp_authentication.onboarding.presentation.ImportSubscriptionsFragment
import com.telberia.podcast.modules.user.authentication.otp_authentication.onboarding.presentation.RecommendedShowsFragment
import com.telberia.podcast.modules.user.authentication.otp_authentication.otp.presentation.OtpFragment
import common.Dates
import common.MessageLength
import common.UiKit
import composable.Lambdas
import composables.OtpForm
import contents.ButtonLabel
import crash.CrashReporter
import dialog.DialogEmpty
import dialog.DialogHidden
import dialog.DialogIdle
import app.ui.compose4.DialogState
import dialog.Dialogs
import dialog.EmailCallback
import dialog.ScreenSlot
import emailui.EmailUiModel
import errors.ErrorCodes
import events.ClickAction
import events.StateSetter
import feeds.FeedsState
import flow.StateStream
import font.Weights
import graphics.Rectangles
import importmodel.ImportUiModel
import importui.ImportMapper
import language.LanguageEffect
import language.LanguageHost
import layouts.DialogContent
import loadstate.Failed
import loadstate.InProgress
import loadstate.ShowContent
import loadstate.ShowError
import loadstate.ShowLoading
import loadstate.Succeeded
import logging.Logging
import material.ColorSet
import material.IconView
import material.Surfaces
import material.Themes
import messages.Message
import messages.MessageKind
import otpui.OtpUiModel
import phoneui.PhoneAuthenticationUiModel
import plans.PaymentMethod
import player.PlayerController
import posts.TimelineTopBar
import recommendedui.RecommendedShowsUiModel
import resources.StringRes
import androidx.compose.runtime.Composer
import runtime.MutableValue
import runtime.SlotMarker
import runtime.Slots
import runtime.States
import shape.Shapes
import shows.FeedContent
import styledtext.StyledText
import styledtext.TextBuilder
import styledtext.TextSpanStyle
import subscription.DialogDismiss
import subscription.SheetContent
import subscription.SheetDismiss
import subscription.SubscriptionFragment
import subscriptionui.ActiveContent
import subscriptionui.AppleMode
import subscriptionui.CancelledContent
import subscriptionui.DetailedSubscriptionModel
import subscriptionui.HeaderText
import subscriptionui.NotSubscribedMode
import subscriptionui.NoticeModel
import subscriptionui.OfferContent
import subscriptionui.OtherStoreMode
import subscriptionui.PaymentMethodOrder
import subscriptionui.PendingMode
import subscriptionui.PlanOption
import subscriptionui.PlansSection
import subscriptionui.PromoMode
import subscriptionui.SimpleSubscriptionModel
import subscriptionui.StoreMode
import subscriptionui.SubscribeButton
import subscriptionui.SubscriptionMode
import subscriptionui.SubscriptionModel
import subscriptionui.SubscriptionTexts
import subscriptionui.WebsiteMode
import timeline.TimelineAction
import titles.TopTitle
import h0.a_2 as Modifiers
import util.Messages
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction0
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Compose content for several screens; [screenIndex] selects the screen that [invoke] draws. */
class ScreenContentLambda(
    @JvmField val receiver: Any,
    @JvmField val screenIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Draws the subscription screen for a SubscriptionFragment receiver and returns Unit. The
     * useDetailedLayout flag decides between a SimpleSubscriptionModel and a
     * DetailedSubscriptionModel, and the model is rebuilt only when the subscription state's hash
     * changes. Remembered dialog and sheet states then receive one-off events, and both dialogs,
     * any message and the sheet are drawn from that model and those states.
     */
    private fun renderSubscriptionContent(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // Compose skip check: when the change bits masked with 0xb equal 2 and the composer allows
        // skipping, the whole body is skipped and the earlier output stays on screen.
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fragment = receiver as SubscriptionFragment
            // Two state streams are collected. Subscription state feeds the UI model and most
            // events below, while refresh state only supplies a refresh event.
            val subscriptionState = ScreenStatus.collect(fragment.subscriptionViewModel().uiState(), composer)
            val refreshState = ScreenStatus.collect(fragment.refreshViewModelLazy.value.uiState(), composer)
            // Context resolves every string resource while the model is built; the content color
            // and the highlight color style the description and the link text.
            val context = composer.consume(LocalContext) as Context
            val contentColor = (composer.consume(Themes.colorsKey) as ColorSet).contentColor
            val linkColor = Palette.highlight
            // The model is cached in the composer's slot and keyed on the state's hashCode. A
            // different hash triggers a full rebuild, an equal hash reuses the stored model, and
            // Slots.empty marks the first composition, when nothing is stored yet.
            val stateHash = subscriptionState.value.hashCode()
            // This replace group spans the model and both remembered dialog states and ends only
            // after the sheet state, so their slot positions stay fixed across compositions.
            composer.startReplaceGroup(1730974111)
            val stateChanged = composer.changed(stateHash)
            var uiModel = composer.rememberedValue()
            val emptySlot = Slots.empty
            if (stateChanged || uiModel === emptySlot) {
                val value = subscriptionState.value
                // Starts as ShowContent and changes to loading or error further down only when
                // there are no features to show.
                var screenStatus: ScreenStatus = ShowContent
                val loading = ShowLoading
                val features = value.features
                val useDetailedLayout = value.useDetailedLayout
                val fallback = ""
                val headerFeature = value.headerFeature
                val expiryDate = value.expiryDate
                val actionStatus = value.actionStatus
                val isPending = value.isPending
                val paymentMethod = value.paymentMethod
                val loadStatus = value.loadStatus
                val status = value.subscriptionStatus
                val isSubscribed = value.isSubscribed
                // The simple layout picks exactly one content type. Cancelled while still
                // subscribed gives CancelledContent, and not subscribed without a succeeded action
                // gives OfferContent. Every other case, including a purchase that just succeeded,
                // gives ActiveContent.
                if (!useDetailedLayout) {
                    val noFeatures = features.isEmpty()
                    val content: z_2
                    if (isSubscribed && status == SubscriptionStatus.CANCELLED) {
                        val featureItems = features.map { j.o0(it) }
                        // The expiry date fills the string's placeholder; a null date falls back
                        // to the empty string.
                        val message = context.getString(2131951793, expiryDate ?: fallback)
                        val buttonText = context.getString(2131952689)
                        // The button is disabled once the action has succeeded and shows progress
                        // while the action is in progress.
                        val buttonEnabled = actionStatus !is Succeeded
                        val buttonLoading = actionStatus is InProgress
                        val button = SubscribeButton(buttonText, buttonEnabled, buttonLoading, true)
                        val errorMessage: Message?
                        if (actionStatus is Failed) {
                            val messageRes = actionStatus.messageRes()
                            val kind = MessageKind.Error
                            val length = MessageLength.Long
                            errorMessage = Message(messageRes, kind, null, 8)
                        } else {
                            errorMessage = null
                        }
                        content = CancelledContent(featureItems, button, message, errorMessage)
                    } else {
                        val succeeded = actionStatus is Succeeded
                        if (!isSubscribed && !succeeded) {
                            val featureItems = features.map { j.o0(it) }
                            val currentProduct = value.currentProduct
                            var title: String? = null
                            // The title uses the current product's name and a period word chosen
                            // by the period's ordinal. Ordinals 0 and 1 each map to their own
                            // string, and any other ordinal throws NoWhenBranchMatchedException.
                            // Without a current product the subscription title is used, and
                            // without that the empty string.
                            if (currentProduct != null) {
                                val period = currentProduct.period
                                val periodText = when (period.ordinal) {
                                    0 -> context.getString(2131952033)
                                    1 -> context.getString(2131952032)
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                title = context.getString(2131952679, currentProduct.name, periodText)
                            }
                            if (title == null) {
                                title = value.subscriptionTitle ?: ""
                            }
                            val buttonLoading = actionStatus is InProgress
                            // Enabled is true throughout this branch because the branch is reached
                            // only when the action has not succeeded.
                            val button = SubscribeButton(title, !succeeded, buttonLoading, true)
                            val header: PremiumFeatureHeaderUIModel?
                            if (headerFeature != null) {
                                val icon: CustomizedResource = headerFeature.icon
                                val headerTitle = headerFeature.title
                                header = PremiumFeatureHeaderUIModel(icon, headerTitle)
                            } else {
                                header = null
                            }
                            val errorMessage: Message?
                            if (actionStatus is Failed) {
                                val messageRes = actionStatus.messageRes()
                                val kind = MessageKind.Error
                                val length = MessageLength.Long
                                errorMessage = Message(messageRes, kind, null, 8)
                            } else {
                                errorMessage = null
                            }
                            content = OfferContent(featureItems, button, header, errorMessage)
                        } else {
                            val featureItems = features.map { j.o0(it) }
                            // For active content, the description depends on the payment method's
                            // position in PaymentMethodOrder.indexByOrdinal, and -1 stands for no
                            // payment method at all.
                            val isWebsite = paymentMethod == PaymentMethod.WEBSITE
                            val methodIndex: Int
                            if (paymentMethod == null) {
                                methodIndex = -1
                            } else {
                                methodIndex = PaymentMethodOrder.indexByOrdinal[paymentMethod.ordinal]
                            }
                            val description: StyledText
                            // Index 1 and index 2 each append their own string resource, and index
                            // 3 uses d_2.U with the content color. Any other index, including -1,
                            // reuses the index-1 string when the action has succeeded. Otherwise
                            // it uses d_2.U and records an IllegalStateException naming the method
                            // with the crash reporter, when one is set.
                            if (methodIndex != 1) {
                                if (methodIndex != 2) {
                                    if (methodIndex != 3) {
                                        if (actionStatus is Succeeded) {
                                            val builder = TextBuilder()
                                            val text = context.getString(2131951790)
                                            builder.append(text)
                                            description = builder.toStyledText()
                                        } else {
                                            description = androidx.core.widget.d_2.U(context, contentColor)
                                            val errorText = "Unknown payment method: $paymentMethod"
                                            val error = IllegalStateException(errorText)
                                            val reporter: CrashReporter? = Logging.reporter
                                            reporter?.record(error)
                                        }
                                    } else {
                                        description = androidx.core.widget.d_2.U(context, contentColor)
                                    }
                                } else {
                                    val builder = TextBuilder()
                                    val text = context.getString(2131951789)
                                    builder.append(text)
                                    description = builder.toStyledText()
                                }
                            } else {
                                val builder = TextBuilder()
                                val text = context.getString(2131951790)
                                builder.append(text)
                                description = builder.toStyledText()
                            }
                            // The Google Pay and website flags are plain equality checks on the
                            // payment method, so a null method makes both false.
                            val isGooglePay = paymentMethod == PaymentMethod.GOOGLE_PAY
                            content = ActiveContent(featureItems, description, isGooglePay, isWebsite)
                        }
                    }
                    // With no features, an in-progress load shows the loading screen, and a load
                    // status for which b_2.e0 is non-null shows an error screen coded by
                    // ErrorCodes.of. When features are present, the content stays visible whatever
                    // the load status.
                    if (noFeatures && loadStatus is InProgress) {
                        screenStatus = loading
                    } else if (noFeatures && android.support.v4.media.session.b_2.e0(loadStatus) != null) {
                        val errorCode = ErrorCodes.of(loadStatus)
                        screenStatus = ShowError(errorCode)
                    }
                    // The pending flag goes into the simple model unchanged, next to the chosen
                    // screen status and content.
                    uiModel = SimpleSubscriptionModel(screenStatus, content, isPending)
                } else {
                    // In the detailed layout, the first match in this order picks the mode:
                    // pending, not subscribed, website payment, Store.Other, Apple Pay,
                    // promotional, and finally StoreMode. For example, a subscribed, non-pending
                    // user who pays through the website gets WebsiteMode even when the store is
                    // Other.
                    val noFeatures = features.isEmpty()
                    val mode: SubscriptionMode
                    if (isPending) {
                        mode = PendingMode
                    } else if (!isSubscribed) {
                        mode = NotSubscribedMode
                    } else if (paymentMethod == PaymentMethod.WEBSITE) {
                        mode = WebsiteMode
                    } else {
                        val otherStore = Store.Other
                        mode = if (value.store == otherStore) {
                            OtherStoreMode
                        } else if (paymentMethod == PaymentMethod.APPLE_PAY) {
                            AppleMode
                        } else if (value.isPromotional) {
                            PromoMode
                        } else {
                            StoreMode
                        }
                    }
                    val offering = value.offering
                    // A missing offering or a missing title leaves the header's first text empty,
                    // while the plans title always comes from a string resource.
                    val offeringTitle = offering?.title ?: ""
                    val plansTitle = context.getString(2131952247)
                    val headerText = HeaderText(offeringTitle, plansTitle)
                    val featureItems = features.map { j.o0(it) }
                    val extraItems = value.extraFeatures.map { j.o0(it) }
                    val header: PremiumFeatureHeaderUIModel?
                    if (headerFeature != null) {
                        val icon: CustomizedResource = headerFeature.icon
                        val headerTitle = headerFeature.title
                        header = PremiumFeatureHeaderUIModel(icon, headerTitle)
                    } else {
                        header = null
                    }
                    // Two periods are tracked. selectedPeriod comes from the offering option
                    // flagged selected, looked up by its product id, and currentPeriod comes from
                    // value.selectedProductId. Either is null when its id has no matching product,
                    // and then its monthly and yearly flags are both false.
                    val selectedOption = offering?.options?.firstOrNull { it.selected }
                    val products = value.products
                    val selectedPeriod = products?.firstOrNull { it.id == selectedOption?.productId }?.period
                    val selectedMonthly = selectedPeriod == BillingPeriod.MONTHLY
                    val selectedYearly = selectedPeriod == BillingPeriod.YEARLY
                    val selectedProductId = value.selectedProductId
                    val currentPeriod = products?.firstOrNull { it.id == selectedProductId }?.period
                    val currentMonthly = currentPeriod == BillingPeriod.MONTHLY
                    val currentYearly = currentPeriod == BillingPeriod.YEARLY
                    // Each of the monthly and yearly prices comes from the first product with that
                    // period, formatted in its own currency and wrapped by UiKit.isolate. A price
                    // stays null when products are missing, no product has that period, or
                    // formatting returns null.
                    var monthlyPrice: String? = null
                    if (products != null) {
                        val monthly = products.firstOrNull { it.period == BillingPeriod.MONTHLY }
                        if (monthly != null) {
                            val currency = monthly.currency
                            val formatted = SubscriptionTexts.formatPrice(monthly.price, context, currency)
                            monthlyPrice = if (formatted != null) UiKit.isolate(formatted) else null
                        }
                    }
                    var yearlyPrice: String? = null
                    if (products != null) {
                        val yearly = products.firstOrNull { it.period == BillingPeriod.YEARLY }
                        if (yearly != null) {
                            val currency = yearly.currency
                            val formatted = SubscriptionTexts.formatPrice(yearly.price, context, currency)
                            yearlyPrice = if (formatted != null) UiKit.isolate(formatted) else null
                        }
                    }
                    // upgradeToYearly needs a subscription, both periods yearly and an active
                    // status. renewsSamePeriod runs the same test for monthly and ORs in
                    // upgradeToYearly, so it is true whenever both periods match and the status is
                    // active.
                    val upgradeToYearly = isSubscribed && currentYearly && selectedYearly &&
                        status != null && LoadStatus.isActive(status)
                    val renewsSamePeriod = (isSubscribed && currentMonthly && selectedMonthly &&
                        status != null && LoadStatus.isActive(status)) || upgradeToYearly
                    val storeName = context.getString(2131952103)
                    var googlePlayName = context.getString(2131952195)
                    val trialLabel = context.getString(2131952158)
                    val isolatedExpiry = if (expiryDate != null) UiKit.isolate(expiryDate) else null
                    // The trial end is thirty days after the device's current time, formatted with
                    // the pattern dd MMM yyyy; it changes only when the model is rebuilt.
                    val calendar = Calendar.getInstance()
                    calendar.time = Date()
                    calendar.add(Calendar.DATE, 30)
                    val trialEnd = calendar.time
                    val trialEndText = UiKit.isolate(Dates.format("dd MMM yyyy", trialEnd))
                    // The first matching branch chooses the notice, so order decides overlaps, and
                    // the four not-subscribed period-and-trial cases come before any mode check.
                    // For example, a not-subscribed, trial-eligible user whose current period is
                    // yearly gets the yearly price, the trial label and the trial end. With no
                    // known current period the chain falls through to the mode and plan checks.
                    val hideNotice = mode.hideNotice()
                    val showPlans = value.showPlans
                    val trialEligible = value.trialEligible
                    val notice: StyledText?
                    if (!hideNotice) {
                        if (!isSubscribed && currentMonthly && !trialEligible) {
                            val text = context.getString(2131952239, monthlyPrice)
                            notice = SubscriptionTexts.styled(text)
                        } else if (!isSubscribed && currentMonthly && trialEligible) {
                            val text = context.getString(2131952240, monthlyPrice, trialLabel, trialEndText)
                            notice = SubscriptionTexts.styled(text)
                        } else if (!isSubscribed && currentYearly && !trialEligible) {
                            val text = context.getString(2131952241, yearlyPrice)
                            notice = SubscriptionTexts.styled(text)
                        } else if (!isSubscribed && currentYearly && trialEligible) {
                            val text = context.getString(2131952242, yearlyPrice, trialLabel, trialEndText)
                            notice = SubscriptionTexts.styled(text)
                        } else if (mode.isWebManaged()) {
                            // The web-managed notice is built piece by piece: an intro, then link
                            // text under a website annotation in the highlight color, bold at 14
                            // sp. After that come the manage text, a line break, the expiry text
                            // and the same link string again without styling.
                            val builder = TextBuilder()
                            val intro = context.getString(2131952157)
                            builder.append(intro)
                            builder.append(" ")
                            builder.pushAnnotation("website", "https://podcast.example/settings/subscription#app-android")
                            val weight = Weights.bold
                            val fontSize = UiKit.sp(14)
                            val styleIndex = builder.pushStyle(
                                TextSpanStyle(linkColor, fontSize, weight, null, null, null, null, 0L, null, null, null, 0L, null,
                                    null, 65528)
                            )
                            // popTo in the finally block restores the style stack even if reading
                            // the link string throws. The pop that follows closes the annotation
                            // pushed before it, so the two pushes are undone in reverse order.
                            try {
                                val linkText = context.getString(2131952271)
                                builder.append(linkText)
                            } finally {
                                builder.popTo(styleIndex)
                            }
                            builder.pop()
                            builder.append(" ")
                            val manageText = context.getString(2131952258)
                            builder.append(manageText)
                            builder.append("\n")
                            val expiryText = context.getString(2131952174, isolatedExpiry)
                            builder.append(expiryText)
                            builder.append(" ")
                            val linkText = context.getString(2131952271)
                            builder.append(linkText)
                            notice = builder.toStyledText()
                        } else if (mode.isOtherStore()) {
                            // Other-store and store-billed notices name Google Play only when the
                            // payment method is Google Pay, and the generic store name otherwise.
                            val storeText = context.getString(2131952253)
                            val text = context.getString(2131952236, storeText,
                                if (paymentMethod != null && paymentMethod == PaymentMethod.GOOGLE_PAY) googlePlayName else storeName)
                            notice = SubscriptionTexts.styled(text)
                        } else if (mode.isStoreBilled()) {
                            val storeText = context.getString(2131951656)
                            val text = context.getString(2131952238, storeText,
                                if (paymentMethod != null && paymentMethod == PaymentMethod.GOOGLE_PAY) googlePlayName else storeName)
                            notice = SubscriptionTexts.styled(text)
                        } else if (mode.isStoreManaged()) {
                            // Overwriting googlePlayName here changes only this notice, because
                            // the later branches that read it are exclusive with this one; the
                            // chosen name fills both placeholders.
                            if (paymentMethod == null || paymentMethod != PaymentMethod.GOOGLE_PAY) {
                                googlePlayName = storeName
                            }
                            val text = context.getString(2131952237, googlePlayName, googlePlayName)
                            notice = SubscriptionTexts.styled(text)
                        } else if (!showPlans) {
                            val text = context.getString(2131952244, isolatedExpiry)
                            notice = SubscriptionTexts.styled(text)
                        } else if (renewsSamePeriod) {
                            val text = context.getString(2131952235, isolatedExpiry, googlePlayName)
                            notice = SubscriptionTexts.styled(text)
                        } else if (isSubscribed && selectedMonthly && currentYearly) {
                            val text = context.getString(2131952243, yearlyPrice)
                            notice = SubscriptionTexts.styled(text)
                        } else if (isSubscribed && selectedYearly && currentMonthly) {
                            val text = context.getString(2131952245, monthlyPrice, isolatedExpiry)
                            notice = SubscriptionTexts.styled(text)
                        } else if (isSubscribed && status != null && status == SubscriptionStatus.CANCELLED) {
                            val text = context.getString(2131951793, isolatedExpiry ?: "")
                            notice = SubscriptionTexts.styled(text)
                        } else {
                            notice = null
                        }
                    } else {
                        notice = null
                    }
                    // Notice visibility is separate from its text. The notice shows when the user
                    // is not subscribed or the status is CANCELLED, because || binds looser than
                    // &&.
                    val showNotice = !isSubscribed || status != null && status == SubscriptionStatus.CANCELLED
                    val noticeModel = NoticeModel(notice, showNotice)
                    val plansSection: PlansSection?
                    if (!mode.isStoreManaged() && !mode.isOtherStore() && !mode.isStoreBilled() && showPlans) {
                        val plans = offering?.promotion?.plans
                        // associateBy keeps the last product for a repeated id. Without products
                        // the map is empty, so later lookups return null.
                        val productsById: Map<String?, Product> = products?.associateBy { it.id } ?: LinkedHashMap()
                        val selectedPlan = plans?.firstOrNull { it.productId == selectedProductId }
                        // Web-managed mode disables the button. The button is hidden only when a
                        // selected plan exists, is current, the user is subscribed and the status
                        // is active, so an active current plan offers no action.
                        val buttonEnabled = !mode.isWebManaged()
                        val buttonVisible = selectedPlan == null || !selectedPlan.isCurrent || !isSubscribed ||
                            status == null || !LoadStatus.isActive(status)
                        val yearlyProduct = products?.firstOrNull { it.period == BillingPeriod.YEARLY }
                        val monthlyProduct = products?.firstOrNull { it.period == BillingPeriod.MONTHLY }
                        // The monthly price times twelve gives the yearly comparison total; for
                        // example, 4.99 becomes 59.88. That total is formatted later in the yearly
                        // product's currency, or with an empty currency when that product is
                        // missing.
                        val yearlyFromMonthly: Double?
                        if (monthlyProduct != null) {
                            yearlyFromMonthly = monthlyProduct.price * 12
                        } else {
                            yearlyFromMonthly = null
                        }
                        // Plans are matched to products by product id; when no plan has a
                        // product's id, that option is dropped.
                        val monthlyPlan = plans?.firstOrNull { monthlyProduct?.id == it.productId }
                        val yearlyPlan = plans?.firstOrNull { yearlyProduct?.id == it.productId }
                        val monthlyOption: PlanOption?
                        if (monthlyPlan != null) {
                            val selected = monthlyPlan.productId == selectedProductId
                            val price: String?
                            if (monthlyProduct != null) {
                                val currency = monthlyProduct.currency
                                price = SubscriptionTexts.formatPrice(monthlyProduct.price, context, currency)
                            } else {
                                price = null
                            }
                            // The monthly option carries only its own price, and its last two
                            // arguments are null, unlike the yearly option below.
                            monthlyOption = SubscriptionTexts.planOption(monthlyPlan, selected, monthlyPlan.isCurrent, price, null, null)
                        } else {
                            monthlyOption = null
                        }
                        val yearlyOption: PlanOption?
                        if (yearlyPlan != null) {
                            val selected = yearlyPlan.productId == selectedProductId
                            val price: String?
                            if (yearlyProduct != null) {
                                val currency = yearlyProduct.currency
                                price = SubscriptionTexts.formatPrice(yearlyProduct.price, context, currency)
                            } else {
                                price = null
                            }
                            val fullPrice: String?
                            if (yearlyProduct != null) {
                                val currency = yearlyProduct.currency
                                fullPrice = SubscriptionTexts.formatPrice(yearlyProduct.price, context, currency)
                            } else {
                                fullPrice = null
                            }
                            val monthlyTotal: String?
                            if (yearlyFromMonthly != null) {
                                val amount = yearlyFromMonthly
                                val currency = yearlyProduct?.currency ?: ""
                                monthlyTotal = SubscriptionTexts.formatPrice(amount, context, currency)
                            } else {
                                monthlyTotal = null
                            }
                            // The yearly option receives its formatted price, the same formatted
                            // yearly price as the fifth argument, and the twelve-month total of
                            // the monthly price as the sixth.
                            yearlyOption = SubscriptionTexts.planOption(yearlyPlan, selected, yearlyPlan.isCurrent, price, fullPrice,
                                monthlyTotal)
                        } else {
                            yearlyOption = null
                        }
                        // The options list puts monthly before yearly and skips any period whose
                        // plan was not found, so the list can be empty.
                        val options = ArrayList<PlanOption>()
                        if (monthlyOption != null) {
                            options.add(monthlyOption)
                        }
                        if (yearlyOption != null) {
                            options.add(yearlyOption)
                        }
                        // The button price comes from the selected plan's product; no selected
                        // plan or no matching product leaves it null.
                        val selectedProduct = productsById[selectedPlan?.productId]
                        val selectedPrice: String?
                        if (selectedProduct != null) {
                            val currency = selectedProduct.currency
                            selectedPrice = SubscriptionTexts.formatPrice(selectedProduct.price, context, currency)
                        } else {
                            selectedPrice = null
                        }
                        // The button text starts as a fixed string, and the first matching case
                        // replaces it with one of the selected plan's texts. The cases, in order,
                        // are pending, not subscribed with a trial (trial text, else default
                        // text), not subscribed, a non-current plan, and a current plan whose
                        // status is active or cancelled.
                        var buttonText = context.getString(2131952067)
                        if (isPending) {
                            val pendingText = selectedPlan?.texts?.pendingText
                            if (pendingText != null) {
                                buttonText = pendingText.text()
                            }
                        } else if (!isSubscribed && trialEligible) {
                            val trialText = selectedPlan?.texts?.trialText
                            if (trialText != null) {
                                buttonText = trialText.text()
                            } else if (selectedPlan != null) {
                                val defaultText = selectedPlan.texts?.defaultText
                                if (defaultText != null) {
                                    buttonText = defaultText.text()
                                }
                            }
                        } else if (!isSubscribed) {
                            val defaultText = selectedPlan?.texts?.defaultText
                            if (defaultText != null) {
                                buttonText = defaultText.text()
                            }
                        } else if (selectedPlan != null && !selectedPlan.isCurrent) {
                            // The three branches that use !! require the plan's texts and the
                            // named text to be non-null; a missing one throws a
                            // NullPointerException.
                            buttonText = selectedPlan.texts!!.switchText!!.text()
                        } else if (selectedPlan != null && selectedPlan.isCurrent && status != null && LoadStatus.isActive(status)) {
                            buttonText = selectedPlan.texts!!.renewText!!.text()
                        } else if (selectedPlan != null && selectedPlan.isCurrent && status != null &&
                            status == SubscriptionStatus.CANCELLED
                        ) {
                            buttonText = selectedPlan.texts!!.defaultText!!.text()
                        }
                        // A {price} placeholder is replaced regardless of case, but only when a
                        // non-empty price exists. For example, Subscribe for {PRICE} becomes
                        // Subscribe for followed by the formatted price. The result is wrapped by
                        // UiKit.isolate either way.
                        val priceText = selectedPrice ?: ""
                        val label = UiKit.isolate(
                            if (!selectedPrice.isNullOrEmpty()) buttonText.replace("{price}", priceText, ignoreCase = true) else buttonText
                        )
                        val buttonLoading = actionStatus is InProgress
                        val button = SubscribeButton(label, buttonEnabled, buttonLoading, buttonVisible)
                        plansSection = PlansSection(options, button)
                    } else {
                        plansSection = null
                    }
                    // Upgrading is offered only when the mode allows it and the subscription
                    // status is active; a null status gives false.
                    val canUpgrade = mode.allowsUpgrade() && status != null && LoadStatus.isActive(status)
                    // Loading and error screens follow the same no-features rule as the simple
                    // layout, so existing features keep the content visible.
                    if (noFeatures && loadStatus is InProgress) {
                        screenStatus = loading
                    } else if (noFeatures && android.support.v4.media.session.b_2.e0(loadStatus) != null) {
                        val errorCode = ErrorCodes.of(loadStatus)
                        screenStatus = ShowError(errorCode)
                    }
                    uiModel = DetailedSubscriptionModel(screenStatus, mode, headerText, header, featureItems, extraItems, noticeModel,
                        plansSection, canUpgrade)
                }
                // The new model is stored under the hash checked above and is rebuilt only on the
                // next hash change.
                composer.updateRememberedValue(uiModel)
            }
            // Both layouts share the SubscriptionModel type, which is what the dialog and sheet
            // content below receive.
            val screenModel = uiModel as SubscriptionModel
            // Dialog and sheet states start as DialogIdle inside the same replace group. Each slot
            // is filled only while its stored value is still Slots.empty, so later compositions
            // reuse the same state objects that the handlers below write to.
            var dialogSlot = D0.h(1730979947, composer, false)
            val policy = SlotMarker.equality
            if (dialogSlot === emptySlot) {
                dialogSlot = States.mutable(DialogIdle, policy)
                composer.updateRememberedValue(dialogSlot)
            }
            val dialogState = dialogSlot as MutableValue<DialogState>
            var sheetSlot = D0.h(1730985963, composer, false)
            if (sheetSlot === emptySlot) {
                sheetSlot = States.mutable(DialogIdle, policy)
                composer.updateRememberedValue(sheetSlot)
            }
            val sheetState = sheetSlot as MutableValue<DialogState>
            composer.endReplaceGroup()
            // Refresh events from the refresh stream go to the subscription view model's
            // onRefresh.
            val refreshEvent = refreshState.value.refreshEvent
            if (refreshEvent != null) {
                val viewModel = fragment.subscriptionViewModel()
                refreshEvent.consume(viewModel::onRefresh)
            }
            val dialogEvent = subscriptionState.value.dialogEvent
            // An outer and an inner replace group around each optional handler keep slot positions
            // the same whether or not the event is present. The handler is remembered once, since
            // it holds only the stable dialog state.
            composer.startReplaceGroup(1730993712)
            if (dialogEvent != null) {
                composer.startReplaceGroup(1730993960)
                var handler = composer.rememberedValue()
                if (handler === emptySlot) {
                    handler = StateSetter(dialogState, 17)
                    composer.updateRememberedValue(handler)
                }
                val onDialog = handler as Function1<Any?, Unit>
                composer.endReplaceGroup()
                // Dialog events are written into dialogState through StateSetter, and the main
                // dialog drawn further down reads that state.
                dialogEvent.consume(onDialog)
            }
            composer.endReplaceGroup()
            val manageEvent = subscriptionState.value.manageEvent
            if (manageEvent != null) {
                // Manage events go straight to the fragment's navigateToSubscriptionManagement.
                manageEvent.consume(fragment::navigateToSubscriptionManagement)
            }
            val confirmEvent = subscriptionState.value.confirmEvent
            composer.startReplaceGroup(1731007033)
            if (confirmEvent != null) {
                composer.startReplaceGroup(1731007281)
                var handler = composer.rememberedValue()
                if (handler === emptySlot) {
                    // Confirm events go to a handler that holds both the sheet and the dialog
                    // state, so one event can affect either of them.
                    handler = ConfirmHandler(sheetState, dialogState, 3)
                    composer.updateRememberedValue(handler)
                }
                val onConfirm = handler as Function1<Any?, Unit>
                composer.endReplaceGroup()
                confirmEvent.consume(onConfirm)
            }
            composer.endReplaceGroup()
            val messageEvent = subscriptionState.value.messageEvent
            if (messageEvent != null) {
                // Message events get a new FragmentAction on each composition; that action is not
                // remembered.
                messageEvent.consume(FragmentAction(fragment, 3))
            }
            // The sheet-state dialog is drawn first, with DialogDismiss holding the fragment and
            // the sheet state.
            Dialogs.show(sheetState.value, DialogDismiss(fragment, sheetState, 0), false, null,
                Lambdas.remember(1432068080, DialogContent(10, fragment, sheetState), composer), composer, 24576, 12)
            composer.startReplaceGroup(1731041284)
            // Only the simple model carries messages. ActiveContent has none, offer and cancelled
            // content supply their own, and any other content type throws
            // NoWhenBranchMatchedException.
            if (screenModel is SimpleSubscriptionModel) {
                val content = screenModel.content
                val message: Message? = when (content) {
                    is ActiveContent -> null
                    is OfferContent -> content.message
                    is CancelledContent -> content.message
                    else -> throw NoWhenBranchMatchedException()
                }
                if (message != null) {
                    UiKit.showMessage(message, composer, 0)
                }
            }
            composer.endReplaceGroup()
            // The main dialog reads dialogState, so any value written by StateSetter redraws it;
            // its dismiss action is created once and then reused.
            val dialogValue = dialogState.value
            composer.startReplaceGroup(1731054489)
            var dismiss = composer.rememberedValue()
            if (dismiss === emptySlot) {
                dismiss = auth.DismissAction(dialogState, 24)
                composer.updateRememberedValue(dismiss)
            }
            val onDismiss = dismiss as Function0<Unit>
            composer.endReplaceGroup()
            Dialogs.show(dialogValue, onDismiss, false, null,
                Lambdas.remember(-135590548, DialogContent(9, screenModel, fragment), composer), composer, 24624, 12)
            val sheetValue = sheetState.value
            // The sheet is composed only while its state is not DialogHidden, and its content
            // receives the current screen model and the fragment.
            if (sheetValue !is DialogHidden) {
                androidx.appcompat.app.a_2.D(null, SheetDismiss(fragment, 1), false,
                    Lambdas.remember(1024969167, SheetContent(screenModel, fragment, 1), composer), composer, 3072, 5)
            }
        }
        // The method always returns Unit, matching the Function2 result that invoke passes through
        // for index 9.
        return Unit
    }

    /**
     * Dispatches on screenIndex and returns Unit. receiver must have the type its branch casts to,
     * or the cast throws ClassCastException. Index 9 delegates to renderSubscriptionContent, and
     * any index without its own branch draws the library screen.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // These are shared by all branches: the base modifier, a null text for missing errors, and
        // a message variable. Only the email branch assigns that variable, so it stays null
        // everywhere else, including the recommended-shows branch that reads it.
        val modifierRoot = Modifiers.base
        val noText: String? = null
        var message: Message? = null
        val emptySlot = Slots.empty
        val target = receiver
        when (screenIndex) {
            // Phone-number screen. It builds PhoneAuthenticationUiModel from state keyed on the
            // state's hash and forwards the two navigation events. It then passes cancel and send
            // references, titles, the error and a body built from the model to UiKit.authScreen.
            0 -> {
                val composer = composerArg as Composer
                if ((0xb and (changedArg as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fragment = target as PhoneAuthenticationFragment
                    val viewModelLazy = fragment.viewModelLazy
                    val state = ScreenStatus.collect(viewModelLazy.value.uiState(), composer)
                    val stateHash = state.value.hashCode()
                    composer.startReplaceGroup(1888960041)
                    val stateChanged = composer.changed(stateHash)
                    var remembered = composer.rememberedValue()
                    if (stateChanged || remembered === emptySlot) {
                        val value = state.value
                        val country = value.country
                        val dialCode = country.dialCode
                        val status = value.status
                        val isLoading = status is InProgress
                        val isEnabled = !isLoading
                        val phoneNumber = value.phoneNumber
                        // Submitting needs a non-empty phone number, a valid state and no request
                        // in progress.
                        val canSubmit = phoneNumber != null && phoneNumber.length != 0 && value.isValid && !isLoading
                        val error = android.support.v4.media.session.b_2.g0(status)
                        val countryCodes = value.countryCodes
                        // Country codes are joined with commas, so [+1, +44] becomes +1,+44.
                        // unsupported is true when no code matches the country's dial code under
                        // Kd.o.g0.
                        val joinedCodes = countryCodes.joinToString(",")
                        val matchesCode = countryCodes.any { Kd.o.g0(it, dialCode) }
                        val unsupported = !matchesCode
                        val isoCode = country.isoCode
                        remembered = PhoneAuthenticationUiModel(phoneNumber, dialCode, isoCode, isLoading, isEnabled, canSubmit,
                            error, joinedCodes, unsupported)
                        composer.updateRememberedValue(remembered)
                    }
                    // The cast relies on the slot holding the model stored above, which is always
                    // the case after the first composition.
                    val uiModel = remembered as PhoneAuthenticationUiModel
                    composer.endReplaceGroup()
                    val otpEvent = state.value.otpEvent
                    // Each event call sits in its own replace group, so the call inside it does
                    // not shift slots when the event is absent.
                    composer.startReplaceGroup(1888963233)
                    if (otpEvent != null) {
                        z_2.K(otpEvent, fragment::navigateToOtpFragment, composer, 8)
                    }
                    composer.endReplaceGroup()
                    val rootEvent = state.value.rootEvent
                    composer.startReplaceGroup(1888965946)
                    if (rootEvent != null) {
                        z_2.K(rootEvent, fragment::navigateToRoot, composer, 8)
                    }
                    composer.endReplaceGroup()
                    val cancelTarget = viewModelLazy.value
                    // Both callbacks are bound to the view-model instance current at this
                    // composition.
                    val onCancel = cancelTarget::onCancelClicked
                    val sendTarget = viewModelLazy.value
                    val onSend = sendTarget::onSendCode
                    val title = StringRes.get(2131951682, composer)
                    val isLoading = uiModel.isLoading
                    composer.startReplaceGroup(1888981087)
                    val error = uiModel.error
                    // The error text is resolved inside its own group because resolve takes the
                    // composer; a null error gives null text.
                    val errorText = if (error != null) error.resolve(composer) else noText
                    composer.endReplaceGroup()
                    val buttonText = StringRes.get(2131951967, composer)
                    val body = Lambdas.remember(79389932, ScreenSlot(14, fragment, uiModel), composer)
                    UiKit.authScreen(onCancel, onSend, title, buttonText, null, isLoading, uiModel.canSubmit, errorText, body,
                        composer, 100663296, 16)
                }
            }
            // Title bar for a KFunction0 receiver. The receiver is passed on as the callback,
            // together with a string title and the theme's content and accent colors.
            1 -> {
                val composer = composerArg as Composer
                if ((0xb and (changedArg as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = StringRes.get(2131952718, composer)
                    val colorsKey = Themes.colorsKey
                    val contentColor = (composer.consume(colorsKey) as ColorSet).contentColor
                    val accentColor = (composer.consume(colorsKey) as ColorSet).accentColor
                    androidx.appcompat.app.b_2.b(target as KFunction0<Unit>, title, null, false, contentColor, accentColor, 0L, null,
                        null, 0L, 0, composer, 0, 0, 1996)
                }
            }
            2 -> {
                val composer = composerArg as Composer
                if ((0xb and (changedArg as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val colorsKey = Themes.colorsKey
                    val contentColor = (composer.consume(colorsKey) as ColorSet).contentColor
                    val containerColor = (composer.consume(colorsKey) as ColorSet).containerColor
                    val padded = androidx.compose.foundation.layout.d_2.d(modifierRoot, 4)
                    val weight = 1.0f
                    // The weight must be greater than zero and is capped at Float.MAX_VALUE; the
                    // constant 1.0 passes both checks unchanged and is applied with fill enabled.
                    if (!(1.0f > 0.0)) {
                        val errorText = Messages.join("invalid weight ", 1.0f, "; must be greater than zero").toString()
                        throw IllegalArgumentException(errorText)
                    }
                    val clampedWeight = if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight
                    // The modifier chain clips to Shapes.pill and uses the theme's container
                    // color, on top of the padded, weighted base.
                    val modifier = androidx.compose.foundation.a_2.b(
                        ScreenStatus.clip(
                            androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.layout.d_2.j(padded.then(LayoutWeightElement(clampedWeight, true)), 60),
                                8, 0.0f, 2
                            ),
                            Shapes.pill
                        ),
                        (composer.consume(colorsKey) as ColorSet).containerColor, Rectangles.shape
                    )
                    composer.startReplaceGroup(-1238312001)
                    val player = target as PlayerController
                    // The click action is rebuilt only when the player instance changes, so
                    // recompositions with the same player reuse one callback.
                    val playerChanged = composer.changedInstance(player)
                    var remembered = composer.rememberedValue()
                    if (playerChanged || remembered === emptySlot) {
                        remembered = ClickAction(player, 4)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composer.endReplaceGroup()
                    Surfaces.clickable(onClick, modifier, contentColor, containerColor, 0, 0.0f, ButtonLabel(27), composer,
                        1572864, 48)
                }
            }
            // Language host. While a pending language is set, a LanguageEffect runs as a side
            // effect, and change events are passed to z_2.K together with changeAppLanguage.
            3 -> {
                val composer = composerArg as Composer
                if ((0xb and (changedArg as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val host = target as LanguageHost
                    val state = ScreenStatus.collect(host.languageViewModelLazy.value.uiState(), composer)
                    composer.startReplaceGroup(2131729327)
                    if (state.value.pendingLanguage != null) {
                        States.sideEffect(LanguageEffect(host, 3), composer)
                    }
                    composer.endReplaceGroup()
                    val changeEvent = state.value.changeEvent
                    if (changeEvent != null) {
                        z_2.K(changeEvent, host::changeAppLanguage, composer, 8)
                    }
                }
            }
            // Timeline feeds. It collects feed, timeline and refresh state and forwards their
            // events. It also keeps three remembered states, for dialog, post and header, and
            // hands them to the scaffold's top bar and content.
            4 -> {
                val composer = composerArg as Composer
                if ((0xb and (changedArg as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fragment = target as TimelineFeedsFragment
                    // The feed state stream is cast to StateStream<FeedsState> before it is
                    // collected; every later read of the feed state goes through this collected
                    // value.
                    val feedsState = ScreenStatus.collect(fragment.feedsViewModelLazy.value.state as StateStream<FeedsState>, composer)
                    val timelineState = ScreenStatus.collect(fragment.timelineViewModel().uiState(), composer)
                    val refreshState = ScreenStatus.collect(fragment.refreshViewModelLazy.value.uiState(), composer)
                    val messageEvent = feedsState.value.messageEvent
                    if (messageEvent != null) {
                        messageEvent.consume(fragment::showMessage)
                    }
                    val timelineRefreshEvent = timelineState.value.refreshEvent
                    if (timelineRefreshEvent != null) {
                        timelineRefreshEvent.consume(TimelineAction(fragment, 0))
                    }
                    // Dialog state starts as DialogEmpty and post state as null; each is created
                    // only while its slot still holds Slots.empty.
                    composer.startReplaceGroup(-1074483194)
                    var dialogSlot = composer.rememberedValue()
                    val policy = SlotMarker.equality
                    if (dialogSlot === emptySlot) {
                        dialogSlot = States.mutable(DialogEmpty, policy)
                        composer.updateRememberedValue(dialogSlot)
                    }
                    val dialogState = dialogSlot as MutableValue<DialogState>
                    var postSlot = D0.h(-1074477108, composer, false)
                    if (postSlot === emptySlot) {
                        postSlot = States.mutable(null, policy)
                        composer.updateRememberedValue(postSlot)
                    }
                    val postState = postSlot as MutableValue<Any?>
                    composer.endReplaceGroup()
                    val refreshEvent = refreshState.value.refreshEvent
                    if (refreshEvent != null) {
                        refreshEvent.consume(fragment::refreshFragment)
                    }
                    // Dialog and post events write into their remembered states through
                    // StateSetter. FeedContent receives the same state objects, so it sees those
                    // writes.
                    val dialogEvent = feedsState.value.dialogEvent
                    composer.startReplaceGroup(-1074470826)
                    if (dialogEvent != null) {
                        composer.startReplaceGroup(-1074470578)
                        var handler = composer.rememberedValue()
                        if (handler === emptySlot) {
                            handler = StateSetter(dialogState, 8)
                            composer.updateRememberedValue(handler)
                        }
                        val onDialog = handler as Function1<Any?, Unit>
                        composer.endReplaceGroup()
                        dialogEvent.consume(onDialog)
                    }
                    composer.endReplaceGroup()
                    val postEvent = feedsState.value.postEvent
                    composer.startReplaceGroup(-1074465868)
                    if (postEvent != null) {
                        composer.startReplaceGroup(-1074465620)
                        var handler = composer.rememberedValue()
                        if (handler === emptySlot) {
                            handler = StateSetter(postState, 9)
                            composer.updateRememberedValue(handler)
                        }
                        val onPost = handler as Function1<Any?, Unit>
                        composer.endReplaceGroup()
                        postEvent.consume(onPost)
                    }
                    composer.endReplaceGroup()
                    val primary = feedsState.value.primary
                    composer.startReplaceGroup(-1074458953)
                    // Primary and secondary message resources are converted with toInt and shown
                    // only when present, each inside its own group.
                    val primaryMessage = primary.messageRes
                    if (primaryMessage != null) {
                        UiKit.showMessage(androidx.appcompat.app.b_2.z(primaryMessage.toInt()), composer, 0)
                    }
                    composer.endReplaceGroup()
                    val secondary = feedsState.value.secondary
                    composer.startReplaceGroup(-1074454921)
                    val secondaryMessage = secondary.messageRes
                    if (secondaryMessage != null) {
                        UiKit.showMessage(androidx.appcompat.app.b_2.z(secondaryMessage.toInt()), composer, 0)
                    }
                    composer.endReplaceGroup()
                    val editorEvent = feedsState.value.editorEvent
                    if (editorEvent != null) {
                        editorEvent.consume(fragment::navigateToTimelinePostEditor)
                    }
                    // Header state is created once, in a separate group after the event handling,
                    // and the same object is shared by the top bar and the content.
                    composer.startReplaceGroup(-1074448687)
                    var headerSlot = composer.rememberedValue()
                    if (headerSlot === emptySlot) {
                        headerSlot = States.mutable(null, policy)
                        composer.updateRememberedValue(headerSlot)
                    }
                    val headerState = headerSlot as MutableValue<Any?>
                    composer.endReplaceGroup()
                    ScreenStatus.scaffold(null,
                        Lambdas.remember(589094637, TimelineTopBar(fragment, headerState, feedsState, 18), composer),
                        Lambdas.remember(1731442222, FeedContent(fragment, feedsState, headerState, dialogState, postState, 2),
                            composer),
                        composer, 432)
                }
            }
            // Close icon. The click modifier wraps a ClickAction around the receiver function,
            // rebuilt only when that function instance changes.
            5 -> {
                val composer = composerArg as Composer
                if ((0xb and (changedArg as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = me.l_2.s0(2131231256, composer, 0)
                    val iconModifier = androidx.compose.foundation.layout.d_2.l(
                        androidx.compose.foundation.layout.a_2.m(modifierRoot, 16, 0.0f, 2), 19, 22
                    )
                    composer.startReplaceGroup(-2048206595)
                    val onClose = target as KFunction<*>
                    val closeChanged = composer.changedInstance(onClose)
                    var remembered = composer.rememberedValue()
                    if (closeChanged || remembered === emptySlot) {
                        remembered = ClickAction(onClose, 12)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composer.endReplaceGroup()
                    IconView.draw(icon, null, androidx.compose.foundation.a_2.f(iconModifier, false, null, null, onClick, 7), 0L,
                        composer, 56, 8)
                }
            }
            // Email screen. Its model is keyed on the state's hash, and an error message is set
            // only when the status is non-null and b_2.e0 returns a code for it.
            6 -> {
                val composer = composerArg as Composer
                if ((0xb and (changedArg as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fragment = target as EmailFragment
                    val viewModelLazy = fragment.viewModelLazy
                    val state = ScreenStatus.collect(viewModelLazy.value.uiState(), composer)
                    val stateHash = state.value.hashCode()
                    composer.startReplaceGroup(1428095071)
                    val stateChanged = composer.changed(stateHash)
                    var remembered = composer.rememberedValue()
                    if (stateChanged || remembered === emptySlot) {
                        val value = state.value
                        val status = value.status
                        if (status != null) {
                            val errorCode = android.support.v4.media.session.b_2.e0(status)
                            if (errorCode != null) {
                                message = androidx.appcompat.app.b_2.z(errorCode)
                            }
                        }
                        val typedEmail = value.email
                        // Submitting is allowed when the status is not InProgress and the typed
                        // email is non-empty; the input stays enabled exactly when nothing is
                        // loading.
                        val canSubmit = status != InProgress && typedEmail != null && typedEmail.length != 0
                        val isLoading = status is InProgress
                        val email = value.email
                        val uiModel = EmailUiModel(message, email, canSubmit, isLoading, !isLoading)
                        composer.updateRememberedValue(uiModel)
                        remembered = uiModel
                    }
                    val uiModel = remembered as EmailUiModel
                    composer.endReplaceGroup()
                    val codeEvent = state.value.codeEvent
                    if (codeEvent != null) {
                        // Code events receive an EmailCallback built from the fragment and the
                        // current model.
                        codeEvent.consume(EmailCallback(25, fragment, uiModel))
                    }
                    val languageViewModel = fragment.languageViewModelLazy.value
                    composer.startReplaceGroup(1428103797)
                    // The language-change reference is remembered per view-model instance, so a
                    // new instance yields a new reference; it is then cast to Function0<Unit> for
                    // the layout call.
                    val languageChanged = composer.changedInstance(languageViewModel)
                    var languageSlot = composer.rememberedValue()
                    if (languageChanged || languageSlot === emptySlot) {
                        val reference = languageViewModel::changeAppLanguage
                        composer.updateRememberedValue(reference)
                        languageSlot = reference
                    }
                    val changeLanguage = languageSlot as KFunction<*>
                    composer.endReplaceGroup()
                    val sendTarget = viewModelLazy.value
                    val onSend = sendTarget::onSendCode
                    val canSubmit = uiModel.canSubmit
                    val onChangeLanguage = changeLanguage as Function0<Unit>
                    val body = Lambdas.remember(1614905317, ScreenSlot(18, fragment, uiModel), composer)
                    androidx.core.widget.d_2.z(canSubmit, uiModel.email, onSend, onChangeLanguage, body, composer, 24576, 0)
                }
            }
            // Import screen. An activity-result launcher is set up before state is read, and its
            // result goes to FragmentAction(fragment, 1).
            7 -> {
                val composer = composerArg as Composer
                if ((0xb and (changedArg as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val contract = b0_2(2)
                    val fragment = target as ImportSubscriptionsFragment
                    val launcher = ScreenStatus.launcher(contract, FragmentAction(fragment, 1), composer)
                    val viewModelLazy = fragment.viewModelLazy
                    val state = ScreenStatus.collect(viewModelLazy.value.uiState(), composer)
                    val stateHash = state.value.hashCode()
                    composer.startReplaceGroup(1447961015)
                    val stateChanged = composer.changed(stateHash)
                    var remembered = composer.rememberedValue()
                    if (stateChanged || remembered === emptySlot) {
                        // ImportMapper builds the model only when the state's hash changes.
                        remembered = ImportMapper.toUiModel(state.value)
                        composer.updateRememberedValue(remembered)
                    }
                    val uiModel = remembered as ImportUiModel
                    composer.endReplaceGroup()
                    val nextEvent = state.value.nextEvent
                    composer.startReplaceGroup(1447964156)
                    if (nextEvent != null) {
                        z_2.K(nextEvent, fragment::navigateToRecommendedShowsFragment, composer, 8)
                    }
                    composer.endReplaceGroup()
                    // On a Failed status, the current destination id read through f_2.K picks
                    // which of two destination ids is passed to m. This runs on each composition
                    // while the status stays Failed.
                    if (state.value.status is Failed) {
                        if (com.bumptech.glide.f_2.K(fragment).i().s == 2131362431) {
                            com.bumptech.glide.f_2.K(fragment).m(2131361997, null, null)
                        } else {
                            com.bumptech.glide.f_2.K(fragment).m(2131361971, null, null)
                        }
                    }
                    val uiMessage = uiModel.message
                    composer.startReplaceGroup(1447971273)
                    if (uiMessage != null) {
                        UiKit.showMessage(uiMessage, composer, 0)
                    }
                    composer.endReplaceGroup()
                    // The import click wraps the launcher in a ClickAction, while skip goes
                    // straight to the view model's onSkipClicked.
                    val onImport = ClickAction(launcher, 15)
                    val viewModel = viewModelLazy.value
                    androidx.appcompat.app.b_2.m(uiModel, onImport, viewModel::onSkipClicked, composer, 0)
                }
            }
            // Recommended shows. The model is keyed on the state's hash and carries the shows, a
            // loading flag, an error message and a success message.
            8 -> {
                val composer = composerArg as Composer
                if ((0xb and (changedArg as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fragment = target as RecommendedShowsFragment
                    val viewModelLazy = fragment.viewModelLazy
                    val state = ScreenStatus.collect(viewModelLazy.value.uiState(), composer)
                    val stateHash = state.value.hashCode()
                    composer.startReplaceGroup(2034374909)
                    val stateChanged = composer.changed(stateHash)
                    var remembered = composer.rememberedValue()
                    if (stateChanged || remembered === emptySlot) {
                        val value = state.value
                        val status = value.status
                        val isLoading = status is InProgress
                        // The error code prefers the subscribe status and falls back to the load
                        // status; there is no error message only when both give null.
                        val errorCode = android.support.v4.media.session.b_2.e0(value.subscribeStatus)
                            ?: android.support.v4.media.session.b_2.e0(status)
                        val errorMessage: Message?
                        if (errorCode == null) {
                            errorMessage = null
                        } else {
                            errorMessage = androidx.appcompat.app.b_2.z(errorCode)
                        }
                        // A success message appears only for a Succeeded status; otherwise the
                        // shared message variable is used, and it is null in this branch.
                        val successMessage = if (status is Succeeded) Message(2131952432, null, null, 14) else message
                        val shows = value.shows
                        remembered = RecommendedShowsUiModel(shows, isLoading, errorMessage, successMessage)
                        composer.updateRememberedValue(remembered)
                    }
                    val uiModel = remembered as RecommendedShowsUiModel
                    composer.endReplaceGroup()
                    val buttonText: String
                    // When nothing is selected the button uses a fixed string. Otherwise it is
                    // formatted with the total number of shows in state as text, so twelve shows
                    // give 12.
                    if (state.value.noneSelected) {
                        composer.startReplaceGroup(2034379520)
                        buttonText = StringRes.get(2131951675, composer)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(2034382211)
                        buttonText = StringRes.format(2131951673, arrayOf<Any>(state.value.shows.size.toString()), composer)
                        composer.endReplaceGroup()
                    }
                    val finishEvent = state.value.finishEvent
                    composer.startReplaceGroup(2034388489)
                    // Finish events go to the onboarding view model, not to the fragment's own
                    // view model.
                    if (finishEvent != null) {
                        val onboardingViewModel = fragment.onboardingViewModelLazy.value
                        z_2.J(finishEvent, onboardingViewModel::onBoardingFinished, composer, 8)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(2034391109)
                    val errorMessage = uiModel.errorMessage
                    if (errorMessage != null) {
                        UiKit.showMessage(errorMessage, composer, 0)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(2034394639)
                    val successMessage = uiModel.successMessage
                    if (successMessage != null) {
                        UiKit.showMessage(successMessage, composer, 0)
                    }
                    composer.endReplaceGroup()
                    val itemTarget = viewModelLazy.value
                    // The item, subscribe and skip callbacks are all bound to the same current
                    // view-model instance.
                    val onItem = itemTarget::onItemClicked
                    val subscribeTarget = viewModelLazy.value
                    val onSubscribe = subscribeTarget::onSubscribeClicked
                    val skipTarget = viewModelLazy.value
                    androidx.core.widget.d_2.J(uiModel, buttonText, onItem, onSubscribe, skipTarget::onSkipClicked, composer, 8)
                }
            }
            // Returns the subscription screen's result directly, so the shared return below is not
            // reached for this index.
            9 -> return renderSubscriptionContent(composerArg, changedArg)
            // Code-entry screen. It keeps a timer text state and a code model, each under its own
            // key, and forwards three navigation events.
            10 -> {
                val composer = composerArg as Composer
                if ((0xb and (changedArg as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fragment = target as OtpFragment
                    val viewModelLazy = fragment.viewModelLazy
                    val state = ScreenStatus.collect(viewModelLazy.value.uiState(), composer)
                    val remaining = ScreenStatus.collect(viewModelLazy.value.remainingMillis, composer)
                    val remainingMillis = remaining.value.toInt()
                    // The timer text is keyed on the remaining milliseconds as an Int, and each
                    // change creates a new mutable state holding mm:ss with hours dropped. For
                    // example, 125000 ms gives 02:05, and 3725000 ms (1 h 2 min 5 s) also gives
                    // 02:05.
                    composer.startReplaceGroup(719912009)
                    val remainingChanged = composer.changed(remainingMillis)
                    var remembered = composer.rememberedValue()
                    if (remainingChanged || remembered === emptySlot) {
                        val duration = remaining.value.toInt().toDuration(DurationUnit.MILLISECONDS)
                        val timerText = duration.toComponents { _, minutes, seconds, _ ->
                            String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
                        }
                        remembered = States.mutable(timerText, SlotMarker.equality)
                        composer.updateRememberedValue(remembered)
                    }
                    val timerState = remembered as MutableValue<String>
                    composer.endReplaceGroup()
                    // listenForCode is called on every composition with the state's email.
                    fragment.listenForCode(state.value.email, composer, 64)
                    val stateHash = state.value.hashCode()
                    composer.startReplaceGroup(719922015)
                    val stateChanged = composer.changed(stateHash)
                    var rememberedModel = composer.rememberedValue()
                    if (stateChanged || rememberedModel === emptySlot) {
                        val value = state.value
                        val verifyStatus = value.verifyStatus
                        val errorCode = android.support.v4.media.session.b_2.e0(verifyStatus)
                        val isVerifying = verifyStatus is InProgress
                        val isResending = value.resendStatus is InProgress
                        val code = value.code
                        val email = value.email
                        val resendEnabled = value.isResendEnabled
                        val codeComplete = value.isCodeComplete
                        // The model holds the error code from the verify status, verify and resend
                        // progress flags, the code, the email, and the resend-enabled and
                        // code-complete flags.
                        val uiModel = OtpUiModel(errorCode, isVerifying, resendEnabled, codeComplete, code, email, isResending)
                        composer.updateRememberedValue(uiModel)
                        rememberedModel = uiModel
                    }
                    val uiModel = rememberedModel as OtpUiModel
                    composer.endReplaceGroup()
                    val finishEvent = state.value.finishEvent
                    composer.startReplaceGroup(719925174)
                    if (finishEvent != null) {
                        z_2.J(finishEvent, fragment::onFinishRegistration, composer, 8)
                    }
                    composer.endReplaceGroup()
                    val usernameEvent = state.value.usernameEvent
                    composer.startReplaceGroup(719927996)
                    if (usernameEvent != null) {
                        z_2.J(usernameEvent, fragment::navigateToUsernameFragment, composer, 8)
                    }
                    composer.endReplaceGroup()
                    val importEvent = state.value.importEvent
                    composer.startReplaceGroup(719931359)
                    if (importEvent != null) {
                        z_2.J(importEvent, fragment::navigateToImportSubscriptions, composer, 8)
                    }
                    composer.endReplaceGroup()
                    val verifyTarget = viewModelLazy.value
                    val onVerify = verifyTarget::onVerify
                    val isVerifying = uiModel.isVerifying
                    // The form body receives the remaining-time state itself as well as the timer
                    // text state, so it can read both.
                    val body = Lambdas.remember(1211922648, OtpForm(fragment, uiModel, remaining, timerState, 6), composer)
                    androidx.core.widget.d_2.z(isVerifying, uiModel.isCodeComplete, onVerify, null, body, composer, 24576, 8)
                }
            }
            // Top title for a MutableValue receiver whose value must be a String; the library
            // branch below creates this index around its own title state.
            11 -> {
                val composer = composerArg as Composer
                if ((0xb and (changedArg as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TopTitle.draw((target as MutableValue<*>).value as String, composer, 0)
                }
            }
            else -> {
                // Library screen. It creates a title state once, starting at null, and forwards
                // refresh events to refreshFragment. Its scaffold uses a new ScreenContentLambda
                // with index 11 over that title state as the top bar, and a body that shares the
                // same state.
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fragment = target as LibraryFragment
                    val state = ScreenStatus.collect(fragment.refreshViewModelLazy.value.uiState(), composer)
                    composer.startReplaceGroup(945943396)
                    var titleSlot = composer.rememberedValue()
                    if (titleSlot === emptySlot) {
                        titleSlot = States.mutable(null, SlotMarker.equality)
                        composer.updateRememberedValue(titleSlot)
                    }
                    val titleState = titleSlot as MutableValue<String?>
                    composer.endReplaceGroup()
                    val refreshEvent = state.value.refreshEvent
                    if (refreshEvent != null) {
                        refreshEvent.consume(fragment::refreshFragment)
                    }
                    ScreenStatus.scaffold(null,
                        Lambdas.remember(171815173, ScreenContentLambda(titleState, 11), composer),
                        Lambdas.remember(18042118, ScreenSlot(20, fragment, titleState), composer),
                        composer, 432)
                }
            }
        }
        // Every branch except index 9 ends here with Unit.
        return Unit
    }
}
