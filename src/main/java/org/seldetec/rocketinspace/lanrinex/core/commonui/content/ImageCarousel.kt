/*
 * Shows a list of images as a swipeable horizontal pager of fixed aspect ratio, each page cropping
 * its image through ContentImage and reporting taps through onOpenImage with the image URLs and
 * the tapped page index. With more than one image, a counter badge on each page and a dot row
 * below the pager both read the same pager state, so they follow swipes.
 */
package org.seldetec.rocketinspace.lanrinex.core.commonui.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.CornerSize
import org.seldetec.rocketinspace.lanrinex.core.appearance.theme.Spacing
import org.seldetec.rocketinspace.lanrinex.domain.data.ImageModel

/**
 * Width over height for the pager, so a 360dp wide carousel is 202.5dp tall.
 */
private const val DEFAULT_ASPECT_RATIO = 16f / 9f

@Composable
fun ImageCarousel(
    images: List<ImageModel>,
    modifier: Modifier = Modifier,
    autoloadImages: Boolean = true,
    cornerSize: Dp = CornerSize.xl,
    aspectRatio: Float = DEFAULT_ASPECT_RATIO,
    onOpenImage: ((List<String>, Int) -> Unit)? = null
) {
    // Hands all non-null image URLs to the callback, together with the index to open
    fun handleClick(index: Int) {
        // Does nothing when onOpenImage is null; the URL list is built again on every tap.
        onOpenImage?.invoke(
            images.mapNotNull { it.url },
            index
        )
    }

    // The page count is read from images through a lambda, so an empty list gives zero pages and
    // an empty pager.
    val pagerState = rememberPagerState(
        initialPage = 0,
        pageCount = { images.size }
    )
    // A single image gets neither the counter badge nor the dot row.
    val hasMultipleElements = images.size > 1

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.xs),
        horizontalAlignment = Alignment.Start
    ) {
        // Composes one page past each side of the visible page, so neighbouring images start
        // loading before the user swipes to them.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(aspectRatio),
            beyondViewportPageCount = 1
        ) { index ->
            Box(modifier = Modifier.fillMaxSize()) {
                // A null URL is passed on to ContentImage as an empty string rather than skipping
                // the page.
                val imageUrl = images[index].url.orEmpty()
                val imageDesc = images[index].description

                ContentImage(
                    url = imageUrl,
                    autoloadImages = autoloadImages,
                    contentDescription = imageDesc,
                    cornerSize = cornerSize,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize(),
                    onClick = {
                        handleClick(index)
                    }
                )

                if (hasMultipleElements) {
                    // Sits in the bottom-end corner over the image, on a 75% opaque background so
                    // the image stays partly visible.
                    Badge(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(end = Spacing.s, bottom = Spacing.s),
                        containerColor = MaterialTheme.colorScheme.background.copy(alpha = 0.75f)
                    ) {
                        // The page index starts at zero, so the third of five pages reads "3 / 5".
                        Text(
                            text = "${index + 1} / ${pagerState.pageCount}",
                            modifier = Modifier.padding(horizontal = Spacing.xs, vertical = Spacing.xxs),
                            color = MaterialTheme.colorScheme.onBackground,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }
        }

        if (hasMultipleElements) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Spacing.xs),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // One dot per page; only the dot matching currentPage takes the primary color.
                repeat(pagerState.pageCount) { iteration ->
                    val color = if (pagerState.currentPage == iteration) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.surfaceVariant
                    }

                    // Padding comes before background, so the gap lies outside the 6dp circle and
                    // does not widen it.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = Spacing.xxs)
                            .background(color, CircleShape)
                            .size(6.dp)
                    )
                }
            }
        }
    }
}
