/*
 * Declares the item endpoints as suspending HTTP GET calls. Three are paged list queries that take
 * a skip offset defaulting to 0, and two look up items by an id placed in the path.
 */
package org.seldetec.rocketinspace.lanrinex.core.api.service

import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.Path
import de.jensklingenberg.ktorfit.http.Query

import org.seldetec.rocketinspace.lanrinex.core.api.dto.Item

interface ItemService {

    @GET("v1/item/local")
    suspend fun getLocal(@Query("skip") skip: Int = 0): List<Item>

    @GET("v1/item/any")
    suspend fun getAll(@Query("skip") skip: Int = 0): List<Item>

    /**
     * When query is null, the q parameter is left out of the request entirely.
     */
    @GET("v1/item/search")
    suspend fun search(@Query("q") query: String?, @Query("skip") skip: Int = 0): List<Item>

    @GET("v1/item/{id}")
    suspend fun getById(@Path("id") id: String): Item

    @GET("v1/item/by_user/{user_id}")
    suspend fun getByUser(@Path("user_id") userId: String): List<Item>
}
