/*
 * Registers the search model with Kodein, so SearchMviModel requests yield a SearchViewModel.
 */
package org.seldetec.rocketinspace.lanrinex.feature.search.di

import org.seldetec.rocketinspace.lanrinex.feature.search.SearchMviModel
import org.seldetec.rocketinspace.lanrinex.feature.search.SearchViewModel
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider

val searchModule = DI.Module(name = "SearchModule") {
    // provider creates a new instance per retrieval; each instance() argument resolves by type.
    bind<SearchMviModel>() with provider {
        SearchViewModel(
            instance(),
            instance(),
            instance(),
            instance()
        )
    }
}
