package org.seldetec.rocketinspace.lanrinex.core.utils.network

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.android.Android

/**
 * Android engine factory; each call creates a new engine.
 */
fun provideHttpClientEngine(): HttpClientEngine = Android.create()
