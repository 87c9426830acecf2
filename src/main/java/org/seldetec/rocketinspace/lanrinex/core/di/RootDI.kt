/*
 * Holds one global Kodein DI container; reading di before it is assigned throws.
 */
package org.seldetec.rocketinspace.lanrinex.core.di

import org.kodein.di.DI

object RootDI {
    lateinit var di: DI
}
