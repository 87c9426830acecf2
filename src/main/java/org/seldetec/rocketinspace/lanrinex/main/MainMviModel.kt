/*
 * Declares the main screen's MVI contract. Its only intent sets the bottom bar's pixel offset, and
 * the state holds that offset along with the bottom navigation sections. Events declare no
 * members.
 */
package org.seldetec.rocketinspace.lanrinex.main

import cafe.adriel.voyager.core.model.ScreenModel
import org.seldetec.rocketinspace.lanrinex.core.architecture.MviModel
import org.seldetec.rocketinspace.lanrinex.core.navigation.BottomNavigationSection

interface MainMviModel : ScreenModel, MviModel<
        MainMviModel.Intent,
        MainMviModel.State,
        MainMviModel.Event,
        > {
    sealed interface Intent {
        data class SetBottomBarOffsetHeightPx(val value: Float) : Intent
    }

    data class State(
        val bottomBarOffsetHeightPx: Float = 0f,
        val sections: List<BottomNavigationSection> = emptyList(),
    )

    interface Event
}
