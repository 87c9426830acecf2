/*
 * Wraps a Material TextField as a controlled input: the caller owns the query, receives every edit
 * and decides what clearing does.
 */
package org.seldetec.rocketinspace.lanrinex.core.commonui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.seldetec.rocketinspace.lanrinex.core.l10n.LocalStrings

/**
 * Single-line search input for a top bar: the text is [query] as given, so the caller stores what
 * [onQueryChange] reports. The clear button shows only while there is text.
 */
@Composable
fun SearchField(
    query: String,
    onQueryChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    onClear: (() -> Unit)? = null,
) {
    // Edits reach the caller unchanged, with no trimming or length limit here. fillMaxWidth is
    // applied after the caller's modifier, so the field always spans the width it is given.
    TextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier.fillMaxWidth(),
        placeholder = { Text(text = placeholder, maxLines = 1) },
        leadingIcon = {
            Icon(imageVector = Icons.Default.Search, contentDescription = null)
        },
        trailingIcon = {
            if (query.isNotEmpty()) {
                // Clearing does not call onQueryChange and depends on onClear alone. With a null
                // onClear, the button still shows but does nothing.
                IconButton(onClick = { onClear?.invoke() }) {
                    // This icon gets a localized description because it is the only label of its
                    // action. The search icon is decorative, so its description is null.
                    Icon(
                        imageVector = Icons.Default.Clear,
                        contentDescription = LocalStrings.current.actionClear,
                    )
                }
            }
        },
        singleLine = true,
        // No container or indicator, so the field blends into the top bar.
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        ),
    )
}
