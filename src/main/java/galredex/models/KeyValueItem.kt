package galredex.models

abstract class KeyValueItem {
    /**
     * Generic key of keyvalue map
     * */
    abstract val key: String

    /**
     * Used as value for key-value maps
     * */
    abstract val value: String?


    /**
     * Hash depends only on key, so items with the same key hash alike.
     */
    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other is KeyValueItem && key == other.key
    }
}
