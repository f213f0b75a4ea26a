/*
 * Holds an amount with its currency and prints it as a currency string in the device's default
 * locale.
 */
package galredex.models

import com.google.gson.annotations.Expose

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

data class Price(
    @Expose val value: Double,
    @Expose val currency: Currency
) {
    /**
     * A new formatter is made on each read, and its currency is set from the price rather than the
     * locale.
     */
    private val formatter
        get(): NumberFormat = DecimalFormat.getCurrencyInstance(Locale.getDefault())
            .apply { this.currency = this@Price.currency }

    override fun toString() = formatter.format(value)
}
