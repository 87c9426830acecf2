/*
 * Image data with URL, description, id and MIME type, all nullable and null by default.
 */
package org.seldetec.rocketinspace.lanrinex.domain.data

data class ImageModel(
    val url: String? = null,
    val description: String? = null,
    val id: String? = null,
    val mimeType: String? = null,
)
