/*
 * Holds the arguments for one of three screen composables and calls that composable again with
 * them when Compose invokes it with a Composer. Each secondary constructor forwards to the private
 * primary one, which stores every value under a loose shared type. invoke picks the target by kind
 * and casts each field back to the type that target expects: kind 0 goes to the search body, kind
 * 1 to the podcast content and any other kind to the player content. The casts hold only if the
 * kind matches the types that were passed, and a mismatch surfaces as a ClassCastException at
 * recomposition, not at construction.
 */
package app.search

import androidx.compose.runtime.Composer
import app.common.CommonAction
import app.common.CommonCallback
import app.common.CommonHandler
import app.common.values.SharedValue
import app.player.callbacks.PlayerAction
import app.player.callbacks.PlayerCallback
import app.player.handlers.PlayerHandler
import app.player.model.PlayerUiModel
import app.ui3.PodcastScreens
import app.podcast.callbacks.PodcastCallback
import app.podcast.listeners.PodcastListener
import app.podcast.model.OblaViaModel
import app.screens.ScreenComposables
import app.search.callbacks.SearchAction
import app.search.callbacks.SearchCallback
import app.search.handlers.SearchHandler
import app.search2.SearchUiModel
import java.io.Serializable

/**
 * Restart lambda that calls the search, podcast or player screen composable again
 * with the captured arguments and changed flags.
 */
class ScreenStateContentHandler private constructor(
  public val kind: Int,
  public val uiModel: Any,
  public val keepScreen: Boolean,
  public val firstArgument: kotlin.jvm.internal.FunctionReferenceImpl,
  public val secondArgument: Function<*>,
  public val fourthArgument: kotlin.jvm.internal.FunctionReferenceImpl,
  public val fifthArgument: Function<*>,
  public val sixthArgument: kotlin.jvm.internal.FunctionReferenceImpl,
  public val seventhArgument: kotlin.jvm.internal.FunctionReferenceImpl,
  public val eighthArgument: Function1<*, *>,
  public val ninthArgument: kotlin.jvm.internal.FunctionReferenceImpl,
  public val tenthArgument: kotlin.jvm.internal.FunctionReferenceImpl,
  public val eleventhArgument: Function<*>,
  public val twelfthArgument: kotlin.jvm.internal.FunctionReferenceImpl,
  public val thirteenthArgument: Serializable,
  public val fourteenthArgument: kotlin.jvm.internal.FunctionReferenceImpl,
  public val fifteenthArgument: Serializable,
  public val sixteenthArgument: Function0<*>,
  public val seventeenthArgument: Any,
  public val thirdArgument: Function<*>,
  public val eighteenthArgument: Any,
  public val flags: Int,
  public val flagsExtra: Int,
) : Function2<Composer, Int, Unit> {

  /**
   * Search form: kind is fixed at 0, and each value lands in the field of the same name, so
   * thirdArgument is stored after seventeenthArgument, the same spot it takes in showContentBody.
   */
  constructor(
    uiModel: SearchUiModel,
    keepScreen: Boolean,
    firstArgument: SearchAction,
    secondArgument: Function1<*, *>,
    fourthArgument: SearchCallback,
    fifthArgument: SearchCallback,
    sixthArgument: SearchCallback,
    seventhArgument: SearchCallback,
    eighthArgument: SearchCallback,
    ninthArgument: SearchCallback,
    tenthArgument: SearchCallback,
    eleventhArgument: SearchCallback,
    twelfthArgument: SearchCallback,
    thirteenthArgument: SearchAction,
    fourteenthArgument: SearchAction,
    fifteenthArgument: SearchAction,
    sixteenthArgument: SearchAction,
    seventeenthArgument: SearchAction,
    thirdArgument: Function1<*, *>,
    eighteenthArgument: SearchHandler,
    flags: Int,
    flagsExtra: Int,
  ) : this(
    0,
    uiModel,
    keepScreen,
    firstArgument,
    secondArgument,
    fourthArgument,
    fifthArgument,
    sixthArgument,
    seventhArgument,
    eighthArgument,
    ninthArgument,
    tenthArgument,
    eleventhArgument,
    twelfthArgument,
    thirteenthArgument,
    fourteenthArgument,
    fifteenthArgument,
    sixteenthArgument,
    seventeenthArgument,
    thirdArgument,
    eighteenthArgument,
    flags,
    flagsExtra,
  )

  /**
   * Shared form for the podcast and player screens. The caller passes kind last: 1 selects
   * PodcastScreenContent, and any other value selects showPlayerContent. The caller must also pass
   * values whose runtime types fit the casts of that branch.
   */
  constructor(
    uiModel: Any,
    keepScreen: Boolean,
    firstArgument: kotlin.jvm.internal.FunctionReferenceImpl,
    secondArgument: kotlin.jvm.internal.FunctionReferenceImpl,
    thirdArgument: Function0<*>,
    fourthArgument: kotlin.jvm.internal.FunctionReferenceImpl,
    fifthArgument: Function0<*>,
    sixthArgument: kotlin.jvm.internal.FunctionReferenceImpl,
    seventhArgument: kotlin.jvm.internal.FunctionReferenceImpl,
    eighthArgument: Function1<*, *>,
    ninthArgument: kotlin.jvm.internal.FunctionReferenceImpl,
    tenthArgument: kotlin.jvm.internal.FunctionReferenceImpl,
    eleventhArgument: Function0<*>,
    twelfthArgument: kotlin.jvm.internal.FunctionReferenceImpl,
    thirteenthArgument: Serializable,
    fourteenthArgument: kotlin.jvm.internal.FunctionReferenceImpl,
    fifteenthArgument: Serializable,
    sixteenthArgument: Function0<*>,
    seventeenthArgument: Any,
    eighteenthArgument: kotlin.jvm.internal.FunctionReferenceImpl,
    flags: Int,
    flagsExtra: Int,
    kind: Int,
  ) : this(
    kind,
    uiModel,
    keepScreen,
    firstArgument,
    secondArgument,
    fourthArgument,
    fifthArgument,
    sixthArgument,
    seventhArgument,
    eighthArgument,
    ninthArgument,
    tenthArgument,
    eleventhArgument,
    twelfthArgument,
    thirteenthArgument,
    fourteenthArgument,
    fifteenthArgument,
    sixteenthArgument,
    seventeenthArgument,
    thirdArgument,
    eighteenthArgument,
    flags,
    flagsExtra,
  )

  /**
   * The changed mask from Compose is not read; each branch derives its masks from the flags
   * captured at construction.
   */
  override fun invoke(composer: Composer, changed: Int) {
    when (kind) {
      0 -> {
        // Bit 0 is forced on before V.d_2.V, so captured flags 6 become 7 and flags 7 stay 7.
        val updatedFlags: Int = V.d_2.V(flags or 1)
        // flagsExtra goes to V.d_2.V with no bits changed.
        val updatedFlagsExtra: Int = V.d_2.V(flagsExtra)
        // Argument order follows showContentBody, which takes thirdArgument after
        // seventeenthArgument, then the composer and the two derived masks.
        ScreenComposables.showContentBody(
          uiModel as SearchUiModel,
          keepScreen,
          firstArgument as SearchAction,
          secondArgument as Function1<*, *>,
          fourthArgument as SearchCallback,
          fifthArgument as SearchCallback,
          sixthArgument as SearchCallback,
          seventhArgument as SearchCallback,
          eighthArgument as SearchCallback,
          ninthArgument as SearchCallback,
          tenthArgument as SearchCallback,
          eleventhArgument as SearchCallback,
          twelfthArgument as SearchCallback,
          thirteenthArgument as SearchAction,
          fourteenthArgument as SearchAction,
          fifteenthArgument as SearchAction,
          sixteenthArgument as SearchAction,
          seventeenthArgument as SearchAction,
          thirdArgument as Function1<*, *>,
          eighteenthArgument as SearchHandler,
          composer,
          updatedFlags,
          updatedFlagsExtra,
        )
      }
      // Same mask derivation as the search branch: bit 0 of flags is set, and flagsExtra is passed
      // through unchanged.
      1 -> {
        val updatedFlags: Int = V.d_2.V(flags or 1)
        val updatedFlagsExtra: Int = V.d_2.V(flagsExtra)
        // Here thirdArgument moves back to third position. thirteenthArgument and
        // fifteenthArgument, held as Serializable, are cast to String and SharedValue.
        PodcastScreens.PodcastScreenContent(
          uiModel as OblaViaModel,
          keepScreen,
          firstArgument as PodcastCallback,
          secondArgument as PodcastCallback,
          thirdArgument as Function0<*>,
          fourthArgument as PodcastCallback,
          fifthArgument as CommonAction,
          sixthArgument as PodcastCallback,
          seventhArgument as PodcastListener,
          eighthArgument as CommonCallback,
          ninthArgument as PodcastCallback,
          tenthArgument as PodcastListener,
          eleventhArgument as PodcastCallback,
          twelfthArgument as PodcastCallback,
          thirteenthArgument as String,
          fourteenthArgument as PodcastCallback,
          fifteenthArgument as SharedValue,
          sixteenthArgument as CommonAction,
          seventeenthArgument as PodcastListener,
          eighteenthArgument as PodcastCallback,
          composer,
          updatedFlags,
          updatedFlagsExtra,
        )
      }
      else -> {
        // Reached for every kind other than 0 and 1, with the same bit-0 treatment of flags as the
        // other branches.
        val updatedFlags: Int = V.d_2.V(flags or 1)
        val updatedFlagsExtra: Int = V.d_2.V(flagsExtra)
        // The player content reads fifteenthArgument as String and seventeenthArgument, held as
        // Any, as SharedValue. thirdArgument becomes a PlayerHandler in third position.
        ScreenComposables.showPlayerContent(
          uiModel as PlayerUiModel,
          keepScreen,
          firstArgument as PlayerAction,
          secondArgument as PlayerAction,
          thirdArgument as PlayerHandler,
          fourthArgument as PlayerAction,
          fifthArgument as PlayerCallback,
          sixthArgument as PlayerAction,
          seventhArgument as CommonHandler,
          eighthArgument as CommonHandler,
          ninthArgument as PlayerAction,
          tenthArgument as CommonHandler,
          eleventhArgument as PlayerCallback,
          twelfthArgument as CommonHandler,
          thirteenthArgument as PlayerAction,
          fourteenthArgument as PlayerAction,
          fifteenthArgument as String,
          sixteenthArgument as PlayerAction,
          seventeenthArgument as SharedValue,
          eighteenthArgument as PlayerAction,
          composer,
          updatedFlags,
          updatedFlagsExtra,
        )
      }
    }
  }
}
