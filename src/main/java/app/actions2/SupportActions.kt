package app.actions2

import app.core.AppContext
import app.feedback.api.FeedbackApi
import app.flow2.ImageUploader
import app.main.AppComponent
import app.support2.SupportViewModel
import app.ui4.AppEntryPoints
import com.telberia.podcast.modules.support.presentation.SupportFragment
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit

/*
 * The support screen's actions that ViewModelActionInvoker runs (17-19): the image picker of the
 * form and the repository that sends it.
 */

/** Opens the form's image picker (images only) through the view model's picker requests. */
internal class SupportImagePicker(private val viewModel: SupportViewModel) {
    fun launch(@Suppress("UNUSED_PARAMETER") mimeType: String) = viewModel.requestFilePicker()
}

internal val SupportFragment.imagePicker: SupportImagePicker get() = SupportImagePicker(viewModel)

/** Sends the support form: the feedback API (with its image uploads) on the IO dispatcher. */
class SupportRepository(val remoteSource: ImageUploader)

/** The support repository over the application's backend Retrofit (its singleton component). */
val SupportViewModel.supportRepository: SupportRepository
    get() {
        val context = AppContext.get()
        val component = AppEntryPoints.fromApplication(context, AppComponent::class.java) as AppComponent
        val retrofit = component.retrofitProvider.get() as Retrofit
        return SupportRepository(ImageUploader(retrofit.create(FeedbackApi::class.java), context, Dispatchers.IO))
    }
