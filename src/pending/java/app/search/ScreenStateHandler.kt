/*
 * Captures the arguments of either the search content or the content body composable and replays
 * them when Compose invokes it with a Composer. The two secondary constructors set kind to 0 for a
 * SearchUiModel and 1 for a ContentUiModel, then forward every value to the private primary
 * constructor, which keeps them as loose function types. invoke casts each field back by kind: 0
 * goes to SearchContent, and any other kind goes to ContentBody. A kind that does not match the
 * stored types fails with a ClassCastException at recomposition.
 */
package app.search

import androidx.compose.runtime.Composer
import app.content.ContentScreens
import app.content.callbacks.ContentAction
import app.content.callbacks.ContentCallback
import app.content.events.ContentEvent
import app.content.handlers.ContentHandler
import app.content.listeners.ContentListener
import app.content.model.ContentUiModel
import app.screens.ScreenComposables
import app.search.callbacks.SearchAction
import app.search.callbacks.SearchCallback
import app.search2.SearchUiModel

/**
 * Restart lambda that calls the search content or the content body composable again
 * with the captured arguments.
 */
class ScreenStateHandler private constructor(
  public val kind: Int,
  public val uiModel: Any,
  public val firstArgument: kotlin.jvm.internal.FunctionReferenceImpl,
  public val secondArgument: kotlin.jvm.internal.FunctionReferenceImpl,
  public val thirdArgument: kotlin.jvm.internal.FunctionReferenceImpl,
  public val fourthArgument: Function1<*, *>,
  public val fifthArgument: Function1<*, *>,
  public val sixthArgument: Function1<*, *>,
  public val seventhArgument: Function1<*, *>,
  public val eighthArgument: kotlin.jvm.internal.FunctionReferenceImpl,
  public val ninthArgument: kotlin.jvm.internal.FunctionReferenceImpl,
  public val tenthArgument: Function1<*, *>,
  public val eleventhArgument: kotlin.jvm.internal.FunctionReferenceImpl,
  public val twelfthArgument: kotlin.jvm.internal.FunctionReferenceImpl,
  public val thirteenthArgument: kotlin.jvm.internal.FunctionReferenceImpl,
  public val fourteenthArgument: kotlin.jvm.internal.FunctionReferenceImpl,
  public val fifteenthArgument: kotlin.jvm.internal.FunctionReferenceImpl,
  public val sixteenthArgument: kotlin.jvm.internal.FunctionReferenceImpl,
  public val seventeenthArgument: kotlin.jvm.internal.FunctionReferenceImpl,
  public val onScrollDirectionChanged: Function1<*, *>,
) : Function2<Composer, Int, Unit> {

  /**
   * Search form: each search value maps to the field of the same name, onScrollDirectionChanged is
   * stored last and kind becomes 0.
   */
  constructor(
    uiModel: SearchUiModel,
    firstArgument: SearchCallback,
    secondArgument: SearchAction,
    thirdArgument: SearchCallback,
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
    onScrollDirectionChanged: Function1<*, *>,
    flags: Int,
  ) : this(
    0,
    uiModel,
    firstArgument,
    secondArgument,
    thirdArgument,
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
    onScrollDirectionChanged,
  )

  /**
   * Content form: onScrollDirectionChanged sits between fourteenthArgument and fifteenthArgument,
   * the order ContentBody uses. It is kept in its own field so invoke can put it back in that
   * spot, and kind becomes 1.
   */
  constructor(
    uiModel: ContentUiModel,
    firstArgument: ContentAction,
    secondArgument: ContentAction,
    thirdArgument: ContentHandler,
    fourthArgument: ContentCallback,
    fifthArgument: ContentCallback,
    sixthArgument: ContentCallback,
    seventhArgument: ContentCallback,
    eighthArgument: ContentListener,
    ninthArgument: ContentAction,
    tenthArgument: ContentCallback,
    eleventhArgument: ContentListener,
    twelfthArgument: ContentAction,
    thirteenthArgument: ContentAction,
    fourteenthArgument: ContentEvent,
    onScrollDirectionChanged: Function1<*, *>,
    fifteenthArgument: ContentAction,
    sixteenthArgument: ContentEvent,
    seventeenthArgument: ContentEvent,
    flags: Int,
  ) : this(
    1,
    uiModel,
    firstArgument,
    secondArgument,
    thirdArgument,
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
    onScrollDirectionChanged,
  )

  /**
   * Neither branch reads changed, and both pass V.d_2.V(1) as the mask. The casts succeed only
   * when kind matches the constructor that built the object.
   */
  override fun invoke(composer: Composer, changed: Int) {
    when (kind) {
      0 -> {
        // Search arguments go in declaration order, with onScrollDirectionChanged passed uncast
        // after seventeenthArgument and then the composer.
        ScreenComposables.SearchContent(
          uiModel as SearchUiModel,
          firstArgument as SearchCallback,
          secondArgument as SearchAction,
          thirdArgument as SearchCallback,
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
          onScrollDirectionChanged,
          composer,
          V.d_2.V(1),
        )
      }
      else -> {
        // Any kind other than 0 lands here, so the object must come from the ContentUiModel
        // constructor. The ContentEvent and ContentListener fields are cast back from
        // FunctionReferenceImpl, and onScrollDirectionChanged is slotted between
        // fourteenthArgument and fifteenthArgument.
        ContentScreens.ContentBody(
          uiModel as ContentUiModel,
          firstArgument as ContentAction,
          secondArgument as ContentAction,
          thirdArgument as ContentHandler,
          fourthArgument as ContentCallback,
          fifthArgument as ContentCallback,
          sixthArgument as ContentCallback,
          seventhArgument as ContentCallback,
          eighthArgument as ContentListener,
          ninthArgument as ContentAction,
          tenthArgument as ContentCallback,
          eleventhArgument as ContentListener,
          twelfthArgument as ContentAction,
          thirteenthArgument as ContentAction,
          fourteenthArgument as ContentEvent,
          onScrollDirectionChanged,
          fifteenthArgument as ContentAction,
          sixteenthArgument as ContentEvent,
          seventeenthArgument as ContentEvent,
          composer,
          V.d_2.V(1),
        )
      }
    }
  }
}
