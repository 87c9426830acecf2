/*
 * Offers top-level getters that look up shared helpers in RootDI.di on every read, so no lookup
 * happens when the file loads.
 */
package org.seldetec.rocketinspace.lanrinex.core.utils.di

import org.seldetec.rocketinspace.lanrinex.core.di.RootDI
import org.seldetec.rocketinspace.lanrinex.core.utils.appinfo.AppInfoRepository
import org.seldetec.rocketinspace.lanrinex.core.utils.gallery.GalleryHelper
import org.seldetec.rocketinspace.lanrinex.core.utils.imageload.ImageLoaderProvider
import org.seldetec.rocketinspace.lanrinex.core.utils.share.ShareHelper
import org.kodein.di.instance

val imageLoaderProvider: ImageLoaderProvider
    get() {
        // The delegate is lazy: reading res on the next line does the lookup, which throws if the
        // type has no binding.
        val res: ImageLoaderProvider by RootDI.di.instance()
        return res
    }


val galleryHelper: GalleryHelper
    get() {
        val res: GalleryHelper by RootDI.di.instance()
        return res
    }

val shareHelper: ShareHelper
    get() {
        val res: ShareHelper by RootDI.di.instance()
        return res
    }


/**
 * Like the other getters, this one makes a new delegate on each read and does not cache the
 * result.
 */
val appInfoRepository: AppInfoRepository
    get() {
        val res: AppInfoRepository by RootDI.di.instance()
        return res
    }
