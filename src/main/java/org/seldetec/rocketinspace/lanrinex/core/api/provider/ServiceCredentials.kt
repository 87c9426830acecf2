/*
 * Two forms of credentials, which DefaultServiceProvider turns into a Basic or a Bearer
 * Authorization header.
 */
package org.seldetec.rocketinspace.lanrinex.core.api.provider

/**
 * Credentials sent with every request of a [ServiceProvider].
 */
sealed interface ServiceCredentials {
    data class Basic(val user: String, val pass: String) : ServiceCredentials
    data class OAuth2(val accessToken: String, val refreshToken: String) : ServiceCredentials
}
