/*
 * Declares one suspend check of whether a node string is valid.
 */
package org.seldetec.rocketinspace.lanrinex.domain.repository

interface CredentialsRepository {
    suspend fun validateNode(node: String): Boolean
}
