/*
 * Holds one listed item's data and derives two views from it: the image URLs to preload and a
 * display price. The display price is the trimmed price followed by a currency symbol mapped from
 * the currency code. The favorite flags carry @Transient, so serializers that honor the JVM
 * transient flag skip them.
 */
package org.seldetec.rocketinspace.lanrinex.domain.data

data class ItemModel(
    val currency: String? = null,
    val description: String? = null,
    @Transient
    val favorite: Boolean? = null,
    @Transient
    val favoriteLoading: Boolean = false,
    val id: String? = null,
    val images: List<ImageModel> = emptyList(),
    val name: String? = null,
    val price: String? = null,
    val tags: List<String>? = null,
    val type: String? = null,
    val url: String? = null,
    val userId: String? = null,
)

/**
 * Images without a url are dropped, so this list can be shorter than images.
 */
val ItemModel.urlsForPreload
    get() = images.mapNotNull { it.url }

val ItemModel.priceToDisplay: String
    get() {
        // For example, price " 12 " with currency "EUR" gives "12 €", while price "0" with "usd"
        // gives " $", keeping the leading space.
        var priceText = ""
        val currentPriceText = this.price?.trim() ?: ""

        // Zero placeholder prices are not shown
        if (currentPriceText.isNotEmpty() && currentPriceText !in listOf("0", "00,00"))
            priceText += currentPriceText

        val currency = this.currency?.trim()?.toCurrency() ?: ""
        if (
            currency.isNotEmpty()
            && !currentPriceText.endsWith(currency)
        )
            priceText += " $currency"

        return priceText
    }

/**
 * Unknown codes map to "", which suppresses the currency suffix entirely.
 */
private fun String.toCurrency() =
    when(lowercase()) {
        "eur" -> "€"
        "euro" -> "€"
        "usd" -> "$"
        else -> ""
    }
