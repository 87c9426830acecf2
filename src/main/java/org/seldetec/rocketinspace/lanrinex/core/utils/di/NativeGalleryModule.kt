/*
 * Registers a Kodein module that binds GalleryHelper to one DefaultGalleryHelper, created on first
 * retrieval and reused afterwards.
 */
package org.seldetec.rocketinspace.lanrinex.core.utils.di

import android.content.Context
import org.seldetec.rocketinspace.lanrinex.core.utils.gallery.DefaultGalleryHelper
import org.seldetec.rocketinspace.lanrinex.core.utils.gallery.GalleryHelper
import org.kodein.di.DI
import org.kodein.di.bindSingleton
import org.kodein.di.instance

val nativeGalleryModule = DI.Module("NativeGalleryModule") {
    // The container that imports this module must also bind Context, or resolving GalleryHelper
    // fails.
    bindSingleton<GalleryHelper> { DefaultGalleryHelper(instance<Context>()) }
}
