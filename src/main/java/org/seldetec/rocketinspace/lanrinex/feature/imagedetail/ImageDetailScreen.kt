/*
 * Shows a full-screen, swipeable, zoomable gallery of image URLs, with a page counter, a back
 * button, and actions to save, share and change how the image is scaled. The pager reports each
 * page change to the view model as a ChangeIndex intent. The page counter and image scaling are
 * then read back from the view model's uiState. Toolbar buttons and bottom-sheet choices are also
 * turned into intents. One-shot share results come back through the view model's events flow and
 * are shown as snackbars. The two bottom sheets are driven by local remembered flags, not by the
 * view model.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.seldetec.rocketinspace.lanrinex.feature.imagedetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.ScreenKey
import cafe.adriel.voyager.kodein.rememberScreenModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.seldetec.rocketinspace.lanrinex.core.commonui.components.CustomModalBottomSheet
import org.seldetec.rocketinspace.lanrinex.core.commonui.components.CustomModalBottomSheetItem
import org.seldetec.rocketinspace.lanrinex.core.commonui.components.ProgressHud
import org.seldetec.rocketinspace.lanrinex.core.commonui.components.ZoomableImage
import org.seldetec.rocketinspace.lanrinex.core.l10n.LocalStrings
import org.seldetec.rocketinspace.lanrinex.core.navigation.di.getNavigationCoordinator
import org.seldetec.rocketinspace.lanrinex.feature.imagedetail.di.ImageDetailMviModelParams

/**
 * Holds the list of images to page through and the page to open first; initialIndex is a
 * zero-based position in urls.
 */
class ImageDetailScreen(
    private val urls: List<String>,
    private val initialIndex: Int = 0,
) : Screen {

    /**
     * Adds the joined URLs to the default key, so screens over different lists get different keys;
     * two screens with the same list in the same order get the same key.
     */
    override val key: ScreenKey get() = super.key + urls.joinToString("-")

    @Composable
    override fun Content() {
        // The view model is built from the same urls and initialIndex that the pager uses, so both
        // sides start on the same page.
        val viewModel = rememberScreenModel<ImageDetailMviModelParams, ImageDetailMviModel>(
            arg = ImageDetailMviModelParams(urls, initialIndex)
        )
        val uiState by viewModel.uiState.collectAsState()

        val snackbarHostState = remember { SnackbarHostState() }
        // Both strings are read here, during composition, because the event collector below runs
        // in a coroutine where composition locals cannot be read.
        val messageSuccess = LocalStrings.current.messageSuccess
        val messageGenericError = LocalStrings.current.messageGenericError
        val navigationCoordinator = remember { getNavigationCoordinator() }

        // pageCount is a lambda over urls.size. For example, initialIndex 2 with five URLs opens
        // the third image.
        val pagerState =
            rememberPagerState(initialPage = initialIndex, pageCount = { urls.size })
        // These flags only decide whether a sheet is shown. Each is set to true by a toolbar
        // button and cleared as soon as the matching sheet reports a selection.
        var shareModeBottomSheetOpened by remember { mutableStateOf(false) }
        var scaleModeBottomSheetOpened by remember { mutableStateOf(false) }
        // snapshotFlow emits the current page once when it starts and again on each later change,
        // so the view model learns the starting page too. The effect is keyed on pagerState, so it
        // starts once and stops when the screen leaves composition.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }
                .onEach { viewModel.reduce(ImageDetailMviModel.Intent.ChangeIndex(it)) }
                .launchIn(this)
        }
        // Collects events only while this screen is composed.
        LaunchedEffect(viewModel) {
            viewModel.events
                .onEach { event ->
                    when (event) {
                        ImageDetailMviModel.Event.ShareSuccess -> {
                            // showSnackbar suspends until the snackbar is dismissed, so later
                            // events wait their turn and are shown one after another.
                            snackbarHostState.showSnackbar(messageSuccess)
                        }

                        ImageDetailMviModel.Event.ShareFailure -> {
                            snackbarHostState.showSnackbar(messageGenericError)
                        }
                    }
                }.launchIn(this)
        }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Text(
                            text = buildString {
                                // With a single image the title stays empty. Otherwise the
                                // zero-based index is shown one-based, for example index 2 of 5
                                // becomes "3/5".
                                if (urls.size > 1) {
                                    append("${uiState.currentIndex + 1}/${urls.size}")
                                }
                            },
                            style = MaterialTheme.typography.titleMedium,
                        )
                    },
                    navigationIcon = {
                        if (navigationCoordinator.canPop.value) {
                            // The back button is only shown when the navigation coordinator
                            // reports there is a screen to pop.
                            IconButton(
                                onClick = {
                                    navigationCoordinator.pop()
                                },
                                content = ComposableSingletonsImageDetailScreenKt.goBackIcon,
                            )
                        }
                    },
                    actions = {
                        IconButton(
                            onClick = {
                                viewModel.reduce(ImageDetailMviModel.Intent.SaveToGallery)
                            },
                            content = ComposableSingletonsImageDetailScreenKt.downloadIcon,
                        )
                        IconButton(
                            onClick = {
                                shareModeBottomSheetOpened = true
                            },
                            content = ComposableSingletonsImageDetailScreenKt.shareIcon,
                        )
                        IconButton(
                            onClick = {
                                scaleModeBottomSheetOpened = true
                            },
                            content = ComposableSingletonsImageDetailScreenKt.aspectRatioIcon,
                        )
                    },
                )
            },
            snackbarHost = {
                SnackbarHost(snackbarHostState, snackbar = ComposableSingletonsImageDetailScreenKt.snackbar)
            },
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(top = paddingValues.calculateTopPadding())
                    .fillMaxSize()
                    .background(color = Color.Black),
                contentAlignment = Alignment.TopStart
            ) {
                // Setting beyondViewportPageCount to 1 keeps one extra page composed on each side
                // of the visible one, so a neighbouring image can start loading before it is
                // swiped into view.
                HorizontalPager(
                    modifier = Modifier.fillMaxSize(),
                    state = pagerState,
                    beyondViewportPageCount = 1,
                ) { index ->
                    Box(
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // getOrNull guards against an index outside the list. A missing or empty
                        // URL leaves that page as plain black background.
                        val url = urls.getOrNull(index)
                        // Every page reads the same contentScale from the shared state, so
                        // changing the scale affects all images, not just the current one.
                        if (!url.isNullOrEmpty()) {
                            ZoomableImage(
                                contentScale = uiState.contentScale,
                                url = url,
                            )
                        }
                    }
                }
            }
            // Placed after the Box so the progress overlay is drawn on top of the pager while
            // loading is true.
            if (uiState.loading) {
                ProgressHud()
            }
            // The sheet's item positions map to scales: 0 is Fit, 1 is FillWidth and 2 is
            // FillHeight. A null index means the sheet was closed without a choice, so nothing is
            // sent, though the sheet is still hidden.
            if (scaleModeBottomSheetOpened) {
                CustomModalBottomSheet(
                    title = LocalStrings.current.contentScaleTitle,
                    items = listOf(
                        CustomModalBottomSheetItem(title = LocalStrings.current.contentScaleFit),
                        CustomModalBottomSheetItem(title = LocalStrings.current.contentScaleFillWidth),
                        CustomModalBottomSheetItem(title = LocalStrings.current.contentScaleFillHeight),
                    ),
                    onSelect = { index ->
                        scaleModeBottomSheetOpened = false
                        index?.let {
                            viewModel.reduce(
                                ImageDetailMviModel.Intent.ChangeContentScale(
                                    when (it) {
                                        // Any other index, including 0, falls back to
                                        // ContentScale.Fit.
                                        1 -> ContentScale.FillWidth
                                        2 -> ContentScale.FillHeight
                                        else -> ContentScale.Fit
                                    }
                                )
                            )
                        }
                    }
                )
            }
            // Item 0 shares the image URL and item 1 shares the image as a file. A null index
            // closes the sheet without sending an intent.
            if (shareModeBottomSheetOpened) {
                CustomModalBottomSheet(
                    title = LocalStrings.current.actionShare,
                    items = listOf(
                        CustomModalBottomSheetItem(title = LocalStrings.current.shareAsUrl),
                        CustomModalBottomSheetItem(title = LocalStrings.current.shareAsFile),
                    ),
                    onSelect = { index ->
                        shareModeBottomSheetOpened = false
                        index?.let {
                            viewModel.reduce(
                                if (it == 1) {
                                    // Only position 1 selects file sharing. Every other non-null
                                    // index shares the URL.
                                    ImageDetailMviModel.Intent.ShareAsFile
                                } else {
                                    ImageDetailMviModel.Intent.ShareAsUrl
                                }
                            )
                        }
                    }
                )
            }
        }
    }
}
