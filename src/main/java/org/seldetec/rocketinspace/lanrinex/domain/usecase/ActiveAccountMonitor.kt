/*
 * Declares one start method, implemented below by DefaultActiveAccountMonitor.
 */
package org.seldetec.rocketinspace.lanrinex.domain.usecase

interface ActiveAccountMonitor {
    fun start()
}
