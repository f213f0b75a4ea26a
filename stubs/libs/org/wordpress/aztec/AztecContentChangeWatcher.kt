// Stand-in for org.wordpress:aztec's AztecContentChangeWatcher (not served): tells its observers of each
// change of an AztecText's content.
package org.wordpress.aztec

class AztecContentChangeWatcher {

    interface AztecTextChangeObserver {
        fun onContentChanged()
    }

    private val observers = mutableListOf<AztecTextChangeObserver>()

    fun registerObserver(observer: AztecTextChangeObserver) {
        observers += observer
    }

    internal fun notifyObservers() = observers.forEach { it.onContentChanged() }
}
