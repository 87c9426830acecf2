// Stand-in for Voyager's Kodein integration (cafe.adriel.voyager:voyager-kodein, not on Maven
// Central): rememberScreenModel, which takes the ScreenModel from RootDI.di and keeps it per screen
// with voyager-screenmodel's rememberScreenModel.
package cafe.adriel.voyager.kodein

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.screen.Screen
import org.kodein.di.direct
import org.kodein.di.factory
import org.kodein.di.instance
import org.seldetec.rocketinspace.lanrinex.core.di.RootDI
import cafe.adriel.voyager.core.model.rememberScreenModel as rememberVoyagerScreenModel

/**
 * Unlike Voyager's version, this takes no tag and ignores any DI that localDI provides in the
 * composition.
 */
@Composable
inline fun <reified T : ScreenModel> Screen.rememberScreenModel(): T =
    rememberVoyagerScreenModel { RootDI.di.direct.instance<T>() }

@Composable
inline fun <reified A : Any, reified T : ScreenModel> Screen.rememberScreenModel(arg: A): T =
    rememberVoyagerScreenModel { RootDI.di.direct.factory<A, T>()(arg) }
