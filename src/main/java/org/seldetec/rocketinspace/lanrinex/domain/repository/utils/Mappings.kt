/*
 * Converts the API objects for items, images and users into domain models by copying fields
 * across. An item's images are converted through Image.toModel.
 */
package org.seldetec.rocketinspace.lanrinex.domain.repository.utils

import org.seldetec.rocketinspace.lanrinex.core.api.dto.Image
import org.seldetec.rocketinspace.lanrinex.core.api.dto.Item
import org.seldetec.rocketinspace.lanrinex.core.api.dto.User
import org.seldetec.rocketinspace.lanrinex.domain.data.ImageModel
import org.seldetec.rocketinspace.lanrinex.domain.data.ItemModel
import org.seldetec.rocketinspace.lanrinex.domain.data.UserModel

fun Item.toModel(): ItemModel {
    // Images keep their list order, the DTO's descriptionHtml becomes description, and its user
    // field becomes userId.
    return ItemModel(
        currency = currency,
        description = descriptionHtml,
        id = id,
        images = images.map(Image::toModel),
        name = name,
        price = price,
        tags = tags,
        type = type,
        url = url,
        userId = user
    )
}

fun Image.toModel(): ImageModel {
    return ImageModel(
        url = url,
        description = description,
        id = id,
        mimeType = mimeType
    )
}

fun User.toModel(): UserModel {
    // Comparing with true gives false for both false and null, so the model always gets a plain
    // Boolean.
    return UserModel(
        avatar = avatar,
        bio = bio,
        id = id,
        moderator = moderator == true,
        name = name,
        url = url
    )
}
