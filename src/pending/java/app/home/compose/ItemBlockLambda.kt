/*
 * Composable lambda that picks its layout by variant and casts itemData to match, so a mismatched
 * pair throws ClassCastException during composition. Variants 0 and 2 emit a column node by hand
 * through the composer, with the file opting into InternalComposeApi for those calls, and compose
 * a description inside it. Variants 1 and 3 draw a row whose modifier adds 12f. Every branch uses
 * the same skip test and the same horizontalPadding.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.home.compose

import V.p_2
import article.Article
import article.ArticleUiModel
import articleui.ArticleComponents
import components.PodcastComponents
import podcast.AudioBooks
import podcast.details.PodcastDetailsUIModel

/**
 * Padded list item for descriptions ([variant] 0 and 2) and for hosts or authors (1 and 3).
 */
class ItemBlockLambda(
	val horizontalPadding: Float,
	val itemData: Any,
	val variant: Int
) : (androidx.compose.foundation.lazy.a_2, p_2, Int) -> Unit {

	/**
	 * Same fields in a different order. Because itemData is Any, a Float followed by a model picks
	 * the primary constructor, and a model followed by a Float picks this one, as
	 * ScaffoldContentLambda does for hosts and authors.
	 */
	constructor(itemData: Any, horizontalPadding: Float, variant: Int) : this(horizontalPadding, itemData, variant)

	override fun invoke(scope: androidx.compose.foundation.lazy.a_2, composer: p_2, changed: Int) {
		// Any variant other than 0, 1 or 2 falls into the last branch and expects an
		// ArticleUiModel.
		when (variant) {
			0 -> {
				if ((changed and 0x51) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					val modifier = androidx.compose.foundation.layout.a_2.m(
						androidx.compose.foundation.layout.d_2.c(h0.n_2.a, 1.0f), horizontalPadding, 0.0f, 2
					)
					// Column layout node emitted inline.
					val alignment = h0.b_2.x
					val measurePolicy = A.y_2.a(A.k_2.c, alignment, composer, 48)
					val compositeKeyHash = composer.compoundKeyHash
					val localMap = composer.currentCompositionLocalMap
					val materialized = h0.a_2.c(composer, modifier)
					val factory = G0.j.b
					composer.startReusableNode()
					// A node is created only while inserting; on recomposition the node already in
					// the slot is reused and only its setters run.
					if (composer.inserting) {
						composer.createNode(factory)
					} else {
						composer.useNode()
					}
					V.d_2.R(G0.j.f, composer, measurePolicy)
					V.d_2.R(G0.j.e, composer, localMap)
					val setCompositeKeyHash = G0.j.g
					// The key hash is written only on insertion or when it differs from the
					// remembered value, so an unchanged hash is not written again.
					if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
						l2.c_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
					}
					V.d_2.R(G0.j.d, composer, materialized)
					// Composed between startReusableNode and endNode, so the description becomes a
					// child of this node; the endNode below must stay paired with
					// startReusableNode.
					PodcastComponents.ExpandableDescription(
						(itemData as AudioBooks).description, 0, true, null, 0L, false, composer, 384, 250
					)
					composer.endNode()
				}
			}
			1 -> {
				if ((changed and 0x51) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// Here itemData must be the PodcastDetailsUIModel, not the podcast, because
					// hosts are read from the details model.
					PodcastComponents.HostsRow(
						(itemData as PodcastDetailsUIModel).hosts,
						androidx.compose.foundation.layout.a_2.o(
							androidx.compose.foundation.layout.a_2.m(
								androidx.compose.foundation.layout.d_2.c(h0.n_2.a, 1.0f), horizontalPadding, 0.0f, 2
							),
							0.0f, 12f, 0.0f, 0.0f, 13
						),
						composer, 56
					)
				}
			}
			2 -> {
				if ((changed and 0x51) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					val modifier = androidx.compose.foundation.layout.a_2.m(
						androidx.compose.foundation.layout.d_2.c(h0.n_2.a, 1.0f), horizontalPadding, 0.0f, 2
					)
					// Column layout node emitted inline.
					val alignment = h0.b_2.x
					val measurePolicy = A.y_2.a(A.k_2.c, alignment, composer, 48)
					val compositeKeyHash = composer.compoundKeyHash
					val localMap = composer.currentCompositionLocalMap
					val materialized = h0.a_2.c(composer, modifier)
					val factory = G0.j.b
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(factory)
					} else {
						composer.useNode()
					}
					V.d_2.R(G0.j.f, composer, measurePolicy)
					V.d_2.R(G0.j.e, composer, localMap)
					val setCompositeKeyHash = G0.j.g
					if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
						l2.c_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
					}
					V.d_2.R(G0.j.d, composer, materialized)
					// Same node sequence as variant 0, but ArticleDescription takes the
					// description after the composer, so its argument order differs from
					// ExpandableDescription.
					ArticleComponents.ArticleDescription(0, 384, composer, (itemData as Article).description, true)
					composer.endNode()
				}
			}
			else -> {
				if ((changed and 0x51) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					ArticleComponents.AuthorsRow(
						(itemData as ArticleUiModel).authors,
						androidx.compose.foundation.layout.a_2.o(
							androidx.compose.foundation.layout.a_2.m(
								androidx.compose.foundation.layout.d_2.c(h0.n_2.a, 1.0f), horizontalPadding, 0.0f, 2
							),
							0.0f, 12f, 0.0f, 0.0f, 13
						),
						composer, 56
					)
				}
			}
		}
	}
}
