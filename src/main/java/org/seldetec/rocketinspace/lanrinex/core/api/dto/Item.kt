package org.seldetec.rocketinspace.lanrinex.core.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data transfer object for an item published by the node
 *
 * @property user ID of the user owning the item
 */
@Serializable
data class Item(
    val currency: String? = null,
    @SerialName("description_html") val descriptionHtml: String? = null,
    val id: String? = null,
    val images: List<Image> = emptyList(),
    val name: String? = null,
    val price: String? = null,
    val tags: List<String>? = null,
    val type: String? = null,
    val url: String? = null,
    val user: String? = null,
)
