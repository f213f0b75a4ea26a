/*
 * For models that may be linked to a customer by a nullable id.
 */
package galredex.models.customer

interface CustomerData {
    var customerId: Int?
}
