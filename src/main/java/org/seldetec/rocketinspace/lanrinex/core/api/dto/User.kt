/*
 * Models a serializable user record whose fields all default to null when they are missing from
 * the input.
 */
package org.seldetec.rocketinspace.lanrinex.core.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Property url maps to the serialized key remote_url.
 */
@Serializable
data class User(
    val avatar: String? = null,
    val bio: String? = null,
    val id: String? = null,
    val moderator: Boolean? = null,
    val name: String? = null,
    @SerialName("remote_url")
    val url: String? = null,
)
