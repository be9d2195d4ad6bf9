package app

/**
 * A text handed to the support form by its fragment, as a state reducer over app.support2.SupportUIState.
 * [field] says where it goes: 1 = the uri of a picked image (added to the selected images while fewer than 4; a
 * cancelled pick hands "null" and changes nothing), 21 = the title, 22 = the message.
 */
class TextEvent(val text: String, val field: Int) : (app.support2.SupportUIState) -> app.support2.SupportUIState {
    override fun invoke(state: app.support2.SupportUIState): app.support2.SupportUIState = when (field) {
        1 -> if (text == "null" || text.isEmpty() || state.selectedImages.size >= 4) state
             else state.copy(selectedImages = state.selectedImages + android.net.Uri.parse(text))
        21 -> state.copy(title = text)
        22 -> state.copy(message = text)
        else -> state
    }
}
