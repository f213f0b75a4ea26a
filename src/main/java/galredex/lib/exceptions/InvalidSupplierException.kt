/*
 * Carries the rejected supplier string in its message text.
 */
package galredex.lib.exceptions

class InvalidSupplierException(supplier: String) : RuntimeException("Invalid supplier: $supplier")
