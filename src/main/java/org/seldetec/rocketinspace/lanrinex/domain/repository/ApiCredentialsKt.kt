@file:JvmName("ApiCredentialsKt")

package org.seldetec.rocketinspace.lanrinex.domain.repository

import org.seldetec.rocketinspace.lanrinex.core.api.provider.ServiceCredentials

fun ApiCredentials.toServiceCredentials(): ServiceCredentials {
    // No else branch is needed because ApiCredentials is sealed, so a new variant stops this from
    // compiling until it is mapped.
    return when (this) {
        is ApiCredentials.HttpBasic -> ServiceCredentials.Basic(user, pass)
        is ApiCredentials.OAuth2 -> ServiceCredentials.OAuth2(accessToken, refreshToken)
    }
}
