/*
 * Registers a Kodein module that builds a UserDetailViewModel for a given user id, with its four
 * other constructor arguments resolved from the container by type.
 */
package org.seldetec.rocketinspace.lanrinex.feature.userdetail.di

import org.seldetec.rocketinspace.lanrinex.feature.userdetail.UserDetailMviModel
import org.seldetec.rocketinspace.lanrinex.feature.userdetail.UserDetailViewModel
import org.kodein.di.DI
import org.kodein.di.bindFactory
import org.kodein.di.instance

val userDetailModule = DI.Module("UserDetailModule") {
    // A factory binding: each lookup with a user id string builds a new view model.
    bindFactory<String, UserDetailMviModel> { userId ->
        UserDetailViewModel(
            userId,
            instance(),
            instance(),
            instance(),
            instance()
        )
    }
}
