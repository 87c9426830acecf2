package org.seldetec.rocketinspace.lanrinex.core.utils.network

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.android.Android

/**
 * Android side of the expected engine factory; each call creates a new engine.
 */
actual fun provideHttpClientEngine(): HttpClientEngine = Android.create()
