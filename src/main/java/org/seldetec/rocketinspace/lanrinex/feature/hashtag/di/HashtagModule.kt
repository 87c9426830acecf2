/*
 * Registers a Kodein module that builds the hashtag screen's model: each request for
 * HashtagMviModel with a tag string gets a new HashtagViewModel, wired with dependencies resolved
 * from the container.
 */
package org.seldetec.rocketinspace.lanrinex.feature.hashtag.di

import org.seldetec.rocketinspace.lanrinex.core.utils.imageload.ImagePreloadManager
import org.seldetec.rocketinspace.lanrinex.domain.pagination.ItemPaginationManager
import org.seldetec.rocketinspace.lanrinex.domain.pagination.ItemSwipeNavigationManager
import org.seldetec.rocketinspace.lanrinex.domain.repository.SettingsRepository
import org.seldetec.rocketinspace.lanrinex.feature.hashtag.HashtagMviModel
import org.seldetec.rocketinspace.lanrinex.feature.hashtag.HashtagViewModel
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.factory
import org.kodein.di.instance

val hashtagModule = DI.Module(name = "HashtagModule") {
    bind<HashtagMviModel> {
        // The tag is a factory argument, so callers must pass it when retrieving the model; the
        // four other dependencies must be bound elsewhere in the container, or resolution fails.
        factory { tag: String ->
            HashtagViewModel(
                tag,
                instance<ImagePreloadManager>(),
                instance<ItemSwipeNavigationManager>(),
                instance<ItemPaginationManager>(),
                instance<SettingsRepository>(),
            )
        }
    }
}
