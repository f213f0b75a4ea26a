/*
 * Signals an unrecognised customer type, with an overridable default message.
 */
package galredex.lib.exceptions

class InvalidCustomerTypeException(message: String = "Invalid customer type") : RuntimeException(message)
