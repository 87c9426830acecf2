package org.seldetec.rocketinspace.lanrinex

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeUp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ItemDetailTest {
    @get:Rule(order = 0) val host = HostRule()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun opensItemSwipesToTheNextAndGoesBack() {
        rule.awaitText("Wooden spoon")
        rule.onNodeWithText("Wooden spoon").performClick()
        listOf("Price: 6 €", "Carved cherry wood spoon", "Alice Moretti").forEach { rule.awaitText(it) }
        val pager = rule.onAllNodes(hasScrollAction()).onFirst()
        pager.performTouchInput { swipeUp() }
        rule.awaitText("kitchen")
        pager.performTouchInput { swipeLeft() }
        rule.awaitText("Bruno Galli")
        rule.awaitText("Road bike frame")
        rule.onNodeWithText("Favorites").assertDoesNotExist()
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.awaitText("Favorites")
    }
}
