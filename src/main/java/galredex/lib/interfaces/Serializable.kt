/*
 * Objects carrying a mutable, nullable HTTP method for sending them.
 */
package galredex.lib.interfaces

import galredex.api.HTTPMethod

interface Serializable {
    var httpMethod: HTTPMethod?
}
