/*
 * Turns an episode callback into a no-argument action. Each invoke hands the callback one of three
 * payloads, chosen by the fixed variant: the whole uiModel, its id, or a pair of id and download
 * flags.
 */
package app.lambda

import episode.ui.EpisodeUIModel

class ClickHandler(
    val callback: (Any?) -> Unit, val uiModel: EpisodeUIModel, val variant: Int
) : () -> Unit {

   override operator fun invoke() {
       // Variants 13 and 16 send Pair(id, downloadFlags). Variants 0, 2, 3, 5, 7, 10, 12 and 14
       // send the whole model. Every other value sends only the id, including negatives and
       // anything above 16.
       when (this.variant) {
           0 -> this.callback.invoke(this.uiModel)
           1 -> this.callback.invoke(this.uiModel.id)
           2 -> this.callback.invoke(this.uiModel)
           3 -> this.callback.invoke(this.uiModel)
           4 -> this.callback.invoke(this.uiModel.id)
           5 -> this.callback.invoke(this.uiModel)
           6 -> this.callback.invoke(this.uiModel.id)
           7 -> this.callback.invoke(this.uiModel)
           8 -> this.callback.invoke(this.uiModel.id)
           9 -> this.callback.invoke(this.uiModel.id)
           10 -> this.callback.invoke(this.uiModel)
           11 -> this.callback.invoke(this.uiModel.id)
           12 -> this.callback.invoke(this.uiModel)
           13 -> this.callback.invoke(Pair(this.uiModel.id, this.uiModel.downloadFlags))
           14 -> this.callback.invoke(this.uiModel)
           15 -> this.callback.invoke(this.uiModel.id)
           16 -> this.callback.invoke(Pair(this.uiModel.id, this.uiModel.downloadFlags))
           else -> this.callback.invoke(this.uiModel.id)
       }
   }
}
