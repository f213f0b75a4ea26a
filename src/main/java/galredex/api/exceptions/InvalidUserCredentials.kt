/*
 * Unchecked exception whose only content is a fixed message reporting a wrong username or
 * password.
 */
package galredex.api.exceptions

class InvalidUserCredentials : RuntimeException("Username and/or password invalid")
