package normeno.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telberia.podcast.R

/**
 * The multi-auth home screen's body (the first commit's `j.o`, lost with its R8 holder; the pending
 * ScreenContentLambda case 7 calls it with the screen's actions): the language switch (`j.B`), then one
 * choice per sign-in method and the privacy link, each running its [HomeActionSupplier] case; a failed social
 * sign-in ([socialLoginAction] a [SignInError]) shows its message.
 */
@Composable
fun NormeNoHomeContent(socialLoginAction: Any?, actions: (Int) -> HomeActionSupplier) {
    Column(
        Modifier.fillMaxWidth().padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        androidx.core.widget.j.B(actions(0), currentComposer, 0)
        listOf(R.string.auth_continue_with_email to 1, R.string.auth_continue_with_google to 2, R.string.auth_continue_with_phone to 3)
            .forEach { (label, case) ->
                OutlinedButton(onClick = { actions(case).invoke() }, Modifier.fillMaxWidth()) { Text(stringResource(label)) }
            }
        TextButton(onClick = { actions(4).invoke() }) { Text(stringResource(R.string.auth_privacy_policy)) }
        (socialLoginAction as? SignInError)?.message?.let { Text(if (it is Int) stringResource(it) else it.toString()) }
    }
}
