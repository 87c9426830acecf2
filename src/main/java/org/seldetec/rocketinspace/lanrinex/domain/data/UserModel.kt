/*
 * Immutable user record; every field is optional and moderator defaults to false.
 */
package org.seldetec.rocketinspace.lanrinex.domain.data

data class UserModel(
	val avatar: String? = null,
	val bio: String? = null,
	val id: String? = null,
	val moderator: Boolean = false,
	val name: String? = null,
	val url: String? = null
)
