/*
 * Closed set of queries a pagination manager can page through: a default list of a given type,
 * search text, a user's items, a hashtag, or an account's favorites.
 */
package org.seldetec.rocketinspace.lanrinex.domain.pagination

import org.seldetec.rocketinspace.lanrinex.domain.data.ItemListType

sealed interface ItemPaginationSpecification {
    data class Default(val listType: ItemListType = ItemListType.All) :
            ItemPaginationSpecification
    data class Search(val query: String) : ItemPaginationSpecification
    data class User(val userId: String) : ItemPaginationSpecification
    data class Hashtag(val tag: String) : ItemPaginationSpecification
    data class Favorites(val accountId: Long) : ItemPaginationSpecification
}
