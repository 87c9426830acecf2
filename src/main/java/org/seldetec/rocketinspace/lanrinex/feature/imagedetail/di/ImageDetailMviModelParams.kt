package org.seldetec.rocketinspace.lanrinex.feature.imagedetail.di

/**
 * The factory argument of imageDetailModule: the images to page through and the one shown first.
 */
data class ImageDetailMviModelParams(
    val urls: List<String>,
    val initialIndex: Int,
)
