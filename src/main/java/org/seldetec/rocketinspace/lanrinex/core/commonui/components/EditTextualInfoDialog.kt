/*
 * Keeps the edited text in local state and reports it only through one callback, so the caller
 * tells confirm from dismiss by a string versus null. The error and loading flags come from the
 * caller, and the dialog never closes itself.
 */
package org.seldetec.rocketinspace.lanrinex.core.commonui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import org.seldetec.rocketinspace.lanrinex.core.l10n.LocalStrings

/**
 * Dialog to edit one line of text, starting from [value]. The confirm button passes the text to
 * [onDismissRequest]; dismissing the dialog passes null. While [loading] the field and the button
 * are disabled and the button shows a spinner; closing it is left to the caller.
 */
@Composable
fun EditTextualInfoDialog(
    title: String,
    label: String = "",
    value: String = "",
    isError: Boolean = false,
    showKeyboard: Boolean = false,
    loading: Boolean = false,
    onDismissRequest: ((String?) -> Unit)? = null,
) {
    // remember has no key, so value is read only on the first composition. A later change to value
    // does not reset the text while the dialog stays shown.
    var text by remember { mutableStateOf(value) }
    // One requester per dialog, attached to the field so that showKeyboard can focus it.
    val focusRequester = remember { FocusRequester() }
    // Only the field and the button are disabled during loading, so an outside tap or back still
    // reports null. With a null callback, neither action does anything.
    AlertDialog(
        onDismissRequest = { onDismissRequest?.invoke(null) },
        title = { Text(text = title) },
        text = {
            OutlinedTextField(
                value = text,
                onValueChange = { text = it },
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                enabled = !loading,
                label = if (label.isNotEmpty()) { { Text(text = label) } } else null,
                isError = isError,
                singleLine = true,
            )
            if (showKeyboard) {
                // Focusing the field once brings up the keyboard.
                LaunchedEffect(Unit) { focusRequester.requestFocus() }
            }
        },
        confirmButton = {
            Button(
                onClick = { onDismissRequest?.invoke(text) },
                enabled = !loading,
            ) {
                // While loading, a 20 dp spinner with a 2 dp stroke takes the place of the OK
                // label.
                if (loading) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                } else {
                    Text(text = LocalStrings.current.buttonOk)
                }
            }
        },
    )
}
