package galredex.models.customer

/**
 * The two kinds of customer, named after the API's customer-type segments ("particulier",
 * "zakelijk"); CustomerTypeConverter upper-cases the stored text before valueOf.
 */
enum class CustomerType {
    PARTICULIER, ZAKELIJK
}
