package org.seldetec.rocketinspace.lanrinex.domain.repository

/**
 * Sealed, so a new credential type must also be mapped in toServiceCredentials.
 */
sealed interface ApiCredentials {
    data class HttpBasic(val user: String, val pass: String): ApiCredentials
    data class OAuth2(val accessToken: String, val refreshToken: String): ApiCredentials
}
