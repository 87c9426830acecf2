/*
 * Shows a remote image in a box whose height is held between two bounds, with rounded corners and
 * the caller's content centred on top. When a description is given, a small button at the
 * bottom-left toggles a popup that shows it. Loading, blur and the error and success slots go to
 * CustomImage; on error, an image icon is centred in the box. The button records its position each
 * time it is laid out, and that position sets the popup's vertical offset. Remembered state holds
 * the popup toggle, the button's position and a flag for a successful load.
 */
package org.seldetec.rocketinspace.lanrinex.core.commonui.content

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Abc
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import kotlin.math.roundToInt
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.CornerSize
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.Spacing
import org.seldetec.rocketinspace.lanrinex.core.commonui.components.CustomImage
import org.seldetec.rocketinspace.lanrinex.core.l10n.LocalStrings

@Composable
fun ContentImage(
    url: String,
    modifier: Modifier = Modifier,
    autoloadImages: Boolean = true,
    blur: Boolean = false,
    contentDescription: String? = null,
    minHeight: Dp = 50.dp,
    maxHeight: Dp = 200.dp,
    cornerSize: Dp = CornerSize.xl,
    contentScale: ContentScale = ContentScale.FillWidth,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit = ComposableSingletonsItemImage.emptyContent,
) {
    // Only the button flips this on or off, and only a tap on the popup clears it. The popup's
    // onDismissRequest does nothing, so a tap outside leaves it open.
    val showingAltText = remember { mutableStateOf(false) }
    // Holds the button's position in its parent, in pixels. Only the popup's y offset reads it.
    val offset = remember { mutableStateOf(Offset.Zero) }
    val density = LocalDensity.current
    // Converts Spacing.xl to whole pixels; the popup's y offset is the button's y minus this gap.
    // For example, a button at y = 40px with a 24px gap gives an offset of 16.
    val gapBetweenIconAndPopupPx = with(density) {
        Spacing.xl.toPx()
    }.roundToInt()
    // Set to true from CustomImage's success slot.
    val hasFinishedLoadingSuccessfully = remember { mutableStateOf(false) }

    // The image fills this box, so heightIn clamps the drawn height between minHeight and
    // maxHeight, whatever contentScale is.
    Box(
        modifier
            .heightIn(min = minHeight, max = maxHeight),
        contentAlignment = Alignment.TopStart,
    ) {
        // The clickable modifier is always attached. When onClick is null, the safe call makes a
        // tap do nothing.
        CustomImage(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(cornerSize))
                .clickable {
                    onClick?.invoke()
                },
            url = url,
            autoLoad = autoloadImages,
            blur = blur,
            contentDescription = contentDescription,
            filterQuality = FilterQuality.None,
            contentScale = contentScale,
            error = {
                Icon(
                    Icons.Default.Image,
                    contentDescription,
                    Modifier.align(Alignment.Center),
                    MaterialTheme.colorScheme.onBackground.copy(alpha = 0.75f),
                )
            },
            success = {
                hasFinishedLoadingSuccessfully.value = true
            },
        )

        // Declared after the image, so the caller's content draws above it, centred.
        Box(Modifier.align(Alignment.Center)) {
            content()
        }


        // The row holding the alt-text button is pinned to the bottom-left corner, with small end
        // and bottom padding.
        Row(
            Modifier
                .align(Alignment.BottomStart)
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = Spacing.xs,
                    bottom = Spacing.xxs,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The modifier order matters: the hairline circle border is drawn first, the 2.5dp
            // padding then insets the icon inside it, and the clip applies only to that inner
            // area.
            val iconModifier = Modifier
                .border(
                    Dp.Hairline, MaterialTheme.colorScheme.onBackground,
                    CircleShape
                )
                .padding(2.5.dp)
                .clip(CircleShape)

            // Alt text button
            if (!contentDescription.isNullOrEmpty()) {
                // Groups the popup and its button. The popup is positioned from this box, which is
                // why the offset uses the button's position within it.
                Box {
                    // The popup is composed only while the toggle is on, so hiding it removes it
                    // from composition.
                    if (showingAltText.value) {
                        // Alt text popup
                        Popup(
                            offset = IntOffset(
                                x = 0,
                                y = offset.value.y.roundToInt() - gapBetweenIconAndPopupPx,
                            ),
                            onDismissRequest = {},
                        ) {
                            // With a remembered interaction source and a null indication, the
                            // bubble reacts to taps without a ripple, and any tap on it hides the
                            // popup.
                            val interactionSource = remember { MutableInteractionSource() }
                            val clickableModifier = Modifier
                                .padding(Spacing.s)
                                .background(
                                    MaterialTheme.colorScheme.surfaceColorAtElevation(5.dp).copy(alpha = 0.9f),
                                    RoundedCornerShape(CornerSize.xl),
                                )
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = null,
                                ) { showingAltText.value = false }

                            // Spacing.s pads outside the rounded background, while Spacing.m and
                            // Spacing.s pad the text inside it.
                            Box(
                                clickableModifier.padding(
                                    horizontal = Spacing.m,
                                    vertical = Spacing.s,
                                ),
                            ) {
                                Text(
                                    text = contentDescription,
                                    color = MaterialTheme.colorScheme.onSurface,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                        }
                    }

                    // Each tap flips the toggle. onGloballyPositioned refreshes the stored
                    // position on every layout, so the popup follows the button if it moves.
                    IconButton(
                        onClick = { showingAltText.value = !showingAltText.value },
                        modifier = Modifier.onGloballyPositioned { offset.value = it.positionInParent() },
                    ) {
                        // The icon's own description comes from the localized strings, not from
                        // the image's contentDescription.
                        Icon(
                            Icons.Default.Abc,
                            LocalStrings.current.actionShowContentDescription,
                            iconModifier,
                            MaterialTheme.colorScheme.onBackground,
                        )
                    }
                }
            }
        }
    }
}
