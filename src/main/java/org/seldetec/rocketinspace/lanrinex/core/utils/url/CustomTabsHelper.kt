/*
 * Contract for opening a URL in a Custom Tab and checking support.
 */
package org.seldetec.rocketinspace.lanrinex.core.utils.url

interface CustomTabsHelper {

    fun handle(url: String)

    fun isSupported(): Boolean
}
