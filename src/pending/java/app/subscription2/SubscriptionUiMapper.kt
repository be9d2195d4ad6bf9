/*
 * Stateless helpers that turn subscription data into display values: price strings, annotated
 * text, feature list items and product UI models. Each function works only from its arguments and,
 * where one is given, a Context, so the functions can be called in any order. The product mapper
 * fills price placeholders in localized text and strikes through the full price inside the
 * discount.
 */
package app.subscription2

import android.content.Context
import brush.TextStyleDefaults
import com.telberia.podcast.R
import format.normalizeText
import evvifen.AudioArticleItemResponse
import evvifen.AudioBookItemResponse
import evvifen.EpisodeItemResponse
import evvifen.FeatureItem
import evvifen.PlaylistItemResponse
import app.label.AudioArticleItem
import app.label.AudioBookItem
import app.label.EpisodeItem
import app.label.NamedEntry
import app.label.PlaylistItem
import app.premium.model.ProductMetadata
import richtext.AnnotatedText
import richtext.AnnotatedTextBuilder
import richtext.ParagraphStyleHolder
import app.ui.compose3.ComposeUiHelpers
import java.text.NumberFormat
import java.util.Locale

object SubscriptionUiMapper {

    /**
     * Formats with Locale.ENGLISH, exactly two fraction digits and grouping, so 1234.5 with
     * currency "USD" begins "USD 1,234.50"; an empty currency falls back to the R.string.sar
     * resource.
     */
    fun formatPrice(price: Double, context: Context, currency: String): String {
        val locale = Locale.ENGLISH
        val currencyLocalized =
            currency.ifEmpty { context.getString(R.string.sar) }
        val formatter = NumberFormat.getNumberInstance(locale)
        formatter.minimumFractionDigits = 2
        formatter.maximumFractionDigits = 2
        formatter.isGroupingUsed = true
        return "$currencyLocalized ${formatter.format(price)} "
    }

    fun toAnnotatedText(text: String): AnnotatedText {
        val spannableStringBuilder = AnnotatedTextBuilder()
        spannableStringBuilder.append(text)
        return spannableStringBuilder.toAnnotatedText()
    }

    /**
     * Drops null entries, then wraps each response payload in the matching item type, keeping
     * input order in a new ArrayList.
     */
    fun toFeatureUIModels(featureItems: List<FeatureItem?>): ArrayList<NamedEntry> = featureItems.filterNotNull().map { featureItem ->
        when (featureItem) {
            is AudioArticleItemResponse -> AudioArticleItem(androidx.core.widget.d_2.l0(featureItem.payload))
            is AudioBookItemResponse -> AudioBookItem(androidx.core.widget.j.r0(featureItem.payload))
            is EpisodeItemResponse -> EpisodeItem(ComposeUiHelpers.toEpisodeModelWithSource(featureItem.payload, null))
            is PlaylistItemResponse -> PlaylistItem(android.support.v4.media.session.e_2.e0(featureItem.payload, false))
        }
    }.toCollection(arrayListOf<NamedEntry>())

    fun toSubscriptionProductUI(
        product: ProductMetadata,
        isSelected: Boolean,
        isUserSubscribedToThis: Boolean,
        formattedPrice: String?,
        formattedOfferPrice: String?,
        formattedFullPrice: String?,
    ): SubscriptionProductUI {
        val discountBuilder = AnnotatedTextBuilder()
        // A null discount or null localized text leaves the builder empty, so discount becomes an
        // empty AnnotatedText rather than null.
        product.discount?.localize()?.let { originalText ->
            val fullTextPlaceholder = "{full_price}"
            val offerPricePlaceholder = "{offer_price}"
            val fullPrice = formattedFullPrice.orEmpty()

            // Placeholders are matched ignoring case, and a null price fills them with an empty
            // string.
            var text = originalText.replace(fullTextPlaceholder, fullPrice, true)
            text = text.replace(offerPricePlaceholder, formattedOfferPrice.orEmpty(), true)

            // The full price is struck through inside the discount text
            val styledText = fullPrice
            text = normalizeText(text)
            // The search runs on the normalized text and finds only the first match: "Was $20, now
            // $15" with full price "$20" styles indices 4 to 7 if normalization leaves it
            // unchanged, while no match gives -1 and skips the styling.
            val styledStart = text.indexOf(styledText)
            val styledEnd = styledStart + styledText.length

            discountBuilder.append(text)
            if (styledStart >= 0) {
                discountBuilder.addStyle(
                    ParagraphStyleHolder(
                        textDecoration = TextStyleDefaults.strikeThrough,
                    ),
                    styledStart,
                    styledEnd,
                )
            }
        }
        val discount: AnnotatedText = discountBuilder.toAnnotatedText()
        val description = normalizeText(
            product.description.localize()
                .let {
                    when {
                        // A null or empty price leaves the {price} placeholder in the description
                        // as written.
                        formattedPrice.isNullOrEmpty() -> it
                        else ->
                            it.replace("{price}", formattedPrice, true)
                    }
                },
        )
        return SubscriptionProductUI(
            id = product.id,
            title = product.title.localize(),
            desc = description,
            discount = discount,
            isSelected = isSelected,
            isSubscribed = isUserSubscribedToThis,
        )
    }
}
