/*
 * Models the two API credential kinds as a sealed type and maps each to its matching
 * ServiceCredentials.
 */
package org.seldetec.rocketinspace.lanrinex.domain.repository

import org.seldetec.rocketinspace.lanrinex.core.api.provider.ServiceCredentials

sealed interface ApiCredentials {
    data class HttpBasic(val user: String, val pass: String): ApiCredentials
    data class OAuth2(val accessToken: String, val refreshToken: String): ApiCredentials
}

/**
 * The when has no else branch, so a new credential subtype fails to compile here until mapped.
 */
fun ApiCredentials.toServiceCredentials(): ServiceCredentials {
    return when (this) {
        is ApiCredentials.HttpBasic -> ServiceCredentials.Basic(user, pass)
        is ApiCredentials.OAuth2 -> ServiceCredentials.OAuth2(accessToken, refreshToken)
    }
}
