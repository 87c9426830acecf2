/*
 * Declares one method per detail destination, each taking the data that screen needs rather than a
 * Voyager Screen.
 */
package org.seldetec.rocketinspace.lanrinex.core.navigation

import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel
import org.seldetec.rocketinspace.lanrinex.domain.data.UserModel

/**
 * Opens the app's detail screens on the root navigator.
 */
interface MainRouter {
    fun openItemDetail(item: ItemModel)
    fun openImageDetail(urls: List<String>, index: Int)
    fun openHashtag(tag: String)
    fun openUserDetail(user: UserModel)
    fun openSearch()
    fun openWebView(url: String)
}
