package commands

import android.os.Bundle
import androidx.media3.session.CommandButton
import androidx.media3.session.SessionCommand
import com.google.common.collect.ImmutableList

/** The car's custom player actions (session commands of the media library session). */
enum class CustomCommand(val action: String, val displayName: String) {
    REWIND("ACTION_REWIND", "Rewind"),
    FORWARD("ACTION_FORWARD", "Forward"),
    Favourite("ACTION_FAVOURITE", "Add to favourites"),
    UnFavourite("ACTION_UNFAVOURITE", "Remove from favourites"),
    ChangeSpeed("ACTION_CHANGE_SPEED", "Playback speed");

    val sessionCommand: SessionCommand get() = SessionCommand(action, Bundle.EMPTY)

    fun button(icon: Int): CommandButton =
        CommandButton.Builder(icon).setSessionCommand(sessionCommand).setDisplayName(displayName).build()
}

/** The speed icon media3 has for [speed], else the generic one. */
private fun speedIcon(speed: Float): Int = when (Math.round(speed * 10)) {
    5 -> CommandButton.ICON_PLAYBACK_SPEED_0_5
    8 -> CommandButton.ICON_PLAYBACK_SPEED_0_8
    10 -> CommandButton.ICON_PLAYBACK_SPEED_1_0
    12 -> CommandButton.ICON_PLAYBACK_SPEED_1_2
    15 -> CommandButton.ICON_PLAYBACK_SPEED_1_5
    18 -> CommandButton.ICON_PLAYBACK_SPEED_1_8
    20 -> CommandButton.ICON_PLAYBACK_SPEED_2_0
    else -> CommandButton.ICON_PLAYBACK_SPEED
}

/**
 * The custom layout for the playing episode: rewind, forward, the favourite toggle (adds when
 * [isFavourite] is false, removes when true) and the speed button showing [speed].
 */
fun commandButtons(speed: Float, isFavourite: Boolean): ImmutableList<CommandButton> = ImmutableList.of(
    CustomCommand.REWIND.button(CommandButton.ICON_SKIP_BACK),
    CustomCommand.FORWARD.button(CommandButton.ICON_SKIP_FORWARD),
    if (isFavourite) CustomCommand.UnFavourite.button(CommandButton.ICON_HEART_FILLED)
    else CustomCommand.Favourite.button(CommandButton.ICON_HEART_UNFILLED),
    CustomCommand.ChangeSpeed.button(speedIcon(speed)),
)

/** One button of every custom command (their session commands are granted on connect). */
val allCommandButtons: List<CommandButton> = listOf(
    CustomCommand.REWIND.button(CommandButton.ICON_SKIP_BACK),
    CustomCommand.FORWARD.button(CommandButton.ICON_SKIP_FORWARD),
    CustomCommand.Favourite.button(CommandButton.ICON_HEART_UNFILLED),
    CustomCommand.UnFavourite.button(CommandButton.ICON_HEART_FILLED),
    CustomCommand.ChangeSpeed.button(CommandButton.ICON_PLAYBACK_SPEED),
)
