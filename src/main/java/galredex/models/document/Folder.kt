package galredex.models.document

import androidx.room.Entity
import androidx.room.Ignore

/**
 * Represents a single folder as returned by the API
 */
@Entity(primaryKeys = ["dossierId", "assessmentPath", "name"])
open class Folder(dossierId: Int, parentPath: String, name: String) : DocumentTreeObject(dossierId, parentPath, name) {
    /**
     * The full path of the folder on the server should already start with a '/' character. We want
     * reliability, though.
     */
    @delegate:Ignore
    val path by lazy {
        ("/" + "$parentPath/$name".replace(Regex(FORWARD_SLASH_PREFIX_PATTERN), ""))
    }

    companion object {
        /**
         * This strips every leading slash before one is added back, so "/" plus "a" gives "/a",
         * not "//a".
         */
        private const val FORWARD_SLASH_PREFIX_PATTERN = "^/*"
    }
}
