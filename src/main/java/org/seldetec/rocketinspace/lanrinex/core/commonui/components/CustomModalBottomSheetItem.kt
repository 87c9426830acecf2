package org.seldetec.rocketinspace.lanrinex.core.commonui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * One row of [CustomModalBottomSheet]: its title (drawn in [textStyle], or bodyLarge when null), an
 * optional subtitle and optional content before and after the text.
 */
data class CustomModalBottomSheetItem(
    val title: String,
    val subtitle: String? = null,
    val textStyle: TextStyle? = null,
    val leadingContent: (@Composable () -> Unit)? = null,
    val trailingContent: (@Composable () -> Unit)? = null,
)
