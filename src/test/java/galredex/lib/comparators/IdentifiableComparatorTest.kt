/*
 * Checks that two items count as the same item whenever their ids match, while their contents
 * match only when the data classes are equal. The same id with a changed field is therefore an
 * update.
 */
package galredex.lib.comparators

import galredex.lib.interfaces.Identifiable
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class IdentifiableComparatorTest {

    private data class Item(override val id: Int, val name: String) : Identifiable

    private val comparator = IdentifiableComparator<Item>()

    @Test
    fun sameIdIsTheSameItemAndEqualityDecidesTheContents() {
        val old = Item(1, "Jansen")
        assertTrue(comparator.areItemsTheSame(old, Item(1, "de Vries")))
        assertFalse(comparator.areContentsTheSame(old, Item(1, "de Vries")))
        assertTrue(comparator.areContentsTheSame(old, Item(1, "Jansen")))
        assertFalse(comparator.areItemsTheSame(old, Item(2, "Jansen")))
    }
}
