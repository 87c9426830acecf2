package org.seldetec.rocketinspace.lanrinex.core.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data transfer object for image information from the API
 *
 * @property url Full URL to fetch the image from the API
 * @property description Renderable image description
 * @property filePath File path or identifier of the image
 * @property id Image ID
 * @property mimeType MimeType of the image
 */
@Serializable
data class Image(
    @SerialName("api_url") val url: String? = null,
    val description: String? = null,
    @SerialName("file_path") val filePath: String? = null,
    @SerialName("image_id") val id: String? = null,
    @SerialName("mime_type_from_file") val mimeType: String? = null,
)
