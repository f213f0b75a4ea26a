package galredex.lib.comparators

import galredex.models.document.Folder

/**
 * A folder is known by its path.
 */
class FolderComparator : EquatableComparator<Folder>() {
    override fun areItemsTheSame(oldItem: Folder, newItem: Folder) = oldItem.path == newItem.path
}
