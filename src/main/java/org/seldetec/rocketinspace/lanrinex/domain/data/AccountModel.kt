/*
 * Account data in which every field has a default, so AccountModel() gives an inactive account
 * with id 0 and null text fields.
 */
package org.seldetec.rocketinspace.lanrinex.domain.data

data class AccountModel (
    val active: Boolean = false,
    val avatar: String? = null,
    val id: Long = 0,
    val remoteId: String? = null,
    val displayName: String? = null
) {
    companion object {
        const val ANONYMOUS_REMOTE_ID = "-"
    }
}
