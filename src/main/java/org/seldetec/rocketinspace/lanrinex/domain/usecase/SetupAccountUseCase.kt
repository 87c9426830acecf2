/*
 * Declares a suspending invoke, so callers run the setup as setupAccountUseCase().
 */
package org.seldetec.rocketinspace.lanrinex.domain.usecase

interface SetupAccountUseCase {
    suspend operator fun invoke()
}
