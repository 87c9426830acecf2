/*
 * Binds FileSystemManager to one DefaultFileSystemManager, created on first retrieval and then
 * reused.
 */
package org.seldetec.rocketinspace.lanrinex.core.utils.di

import org.seldetec.rocketinspace.lanrinex.core.utils.fs.DefaultFileSystemManager
import org.seldetec.rocketinspace.lanrinex.core.utils.fs.FileSystemManager
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

val nativeFileSystemModule = DI.Module(name = "NativeFileSystemModule") {
    bind<FileSystemManager> {
        singleton {
            // The constructor argument comes from the container by type and needs a binding there.
            DefaultFileSystemManager(instance())
        }
    }
}
