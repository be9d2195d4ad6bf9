/*
 * Checks the email held in EmailUiState before submitting it. An empty email gets an update with a
 * delayed reset, and the fixed test address gets a single update. Any other address goes to
 * repository.search, and the results are handed on with viewModelScope.
 */
package app.screens2

import Pd.H0_2
import Pd.J_2
import Pd.f0_2
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEventHolder
import app.common.BaseViewModel
import app.imagefullscreen.ErrorLoggingSuspendLambda
import app.timeline2.MixedStateUpdate

class EmailViewModel(
  val repository: EmailCodeRequest,
  val analytics: AnalyticsEventHolder,
) : BaseViewModel<Any?>(false) {
  override fun initialState(): Any = EmailUiState(null, null, null)

  override fun tag(): String = "EmailViewModel"

  fun submitEmail() {
    updateState(false, MixedStateUpdate(22))
    // Null and empty emails both take this branch, so the repository is never called for them.
    if ((currentState as EmailUiState).email.isNullOrEmpty()) {
      updateWithDelayedReset(true, MixedStateUpdate(23), MixedStateUpdate(24))
      return
    }
    // The test account skips the repository check
    if ((currentState as EmailUiState).email!! == TEST_EMAIL) {
      updateState(false, MixedStateUpdate(25))
      return
    }
    // The results go through EmailResultFlow and EmailResultHandler, which both get this
    // ViewModel. The chain gets an error-logging lambda and is passed with viewModelScope to
    // H0_2.z.
    val results = repository.search((currentState as EmailUiState).email!!)
    H0_2.z(
      J_2(
        f0_2(EmailResultFlow(results, this, 0), EmailResultHandler(this, null), 1),
        ErrorLoggingSuspendLambda(this, null, 11)),
      viewModelScope)
  }

  companion object {
    private const val TEST_EMAIL: String = "test@company.example"
  }
}
