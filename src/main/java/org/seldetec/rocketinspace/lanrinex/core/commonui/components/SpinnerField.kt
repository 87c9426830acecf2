/*
 * A text field that works as a picker from a menu of choices and only accepts typing after a
 * choice with a blank value is picked. Each entry in values is a pair: the first part is shown in
 * the menu and the second part is passed to onValueChange. The field's measured width is kept in
 * state and converted to dp, so the menu is as wide as the field. readOnly controls both whether
 * typing is accepted and whether a tap-catching overlay sits on top.
 */
package org.seldetec.rocketinspace.lanrinex.core.commonui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.toSize
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.Spacing

/**
 * value is shown as given; with a null onValueChange, neither typing nor menu picks change
 * anything, because both only call onValueChange.
 */
@Composable
fun SpinnerField(
    modifier: Modifier = Modifier,
    value: String = "",
    label: @Composable (() -> Unit)? = null,
    supportingText: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    values: List<Pair<String, String>> = emptyList(),
    onValueChange: ((String) -> Unit)? = null,
) {
    // Lets a pick with a blank value move focus into the field so the user can type right away.
    val focusRequester = remember { FocusRequester() }
    // Starts true so the field acts as a pure picker; only a menu pick changes it: a blank value
    // makes it false, and any other value makes it true again.
    var readOnly by remember { mutableStateOf(true) }
    // Whether the menu is open; toggled by the arrow icon and the overlay, and cleared on dismiss
    // or on any pick.
    var displayed by remember { mutableStateOf(false) }
    // Width in pixels, which stays 0 until the first layout pass reports it.
    var textFieldSize by remember { mutableFloatStateOf(0f) }
    // Example: a field 1080 px wide at density 2.625 gives about 411 dp for the menu; before
    // layout it is 0 dp.
    val textFieldWidth = with(LocalDensity.current) { textFieldSize.toDp() }
    Box(modifier, contentAlignment = Alignment.TopStart) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            OutlinedTextField(
                value = value,
                onValueChange = { onValueChange?.invoke(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { textFieldSize = it.size.toSize().width }
                    .focusRequester(focusRequester),
                readOnly = readOnly,
                label = label,
                placeholder = placeholder,
                trailingIcon = {
                    IconButton(onClick = { displayed = !displayed }) {
                        Icon(Icons.Default.ArrowDropDown, contentDescription = null)
                    }
                },
                supportingText = supportingText,
                isError = isError,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = true,
            )
            CustomDropDown(
                expanded = displayed,
                onDismiss = { displayed = false },
                modifier = Modifier.width(textFieldWidth),
            ) {
                // Picking an item whose second part is blank, such as "" or " ", sets the value to
                // it and also unlocks typing.
                for (item in values) {
                    DropdownMenuItem(
                        text = { Text(item.first) },
                        onClick = {
                            onValueChange?.invoke(item.second)
                            displayed = false
                            // A blank value switches the field to free text input
                            val custom = item.second.isBlank()
                            if (custom) focusRequester.requestFocus()
                            readOnly = !custom
                        },
                    )
                }
            }
        }
        // Drawn after the Column, so it lies above the text field and takes its taps. Because the
        // padding comes before clickable, a strip at the top and bottom of the Box stays outside
        // the tap area. The overlay is removed once the field becomes editable, so taps then reach
        // the text field.
        if (readOnly) {
            // Transparent overlay that opens the menu on taps while the field is read-only
            Spacer(
                Modifier
                    .matchParentSize()
                    .background(Color.Transparent)
                    .padding(top = Spacing.s, bottom = Spacing.m)
                    .clickable { displayed = !displayed },
            )
        }
    }
}
