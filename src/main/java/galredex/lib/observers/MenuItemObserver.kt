/*
 * Keeps a menu item's enabled state, icon look and click action in step with an observed nullable
 * value. Each change goes down one of two paths: a non-null value enables the item and binds a
 * click listener to that value, while null disables it and removes the listener. Both paths first
 * pass through setMenuItemUI, which tints and fades the icon.
 */
package galredex.lib.observers

import android.content.Context
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import galredex.galredex.R

/***
 * Observes a @[LiveData] instance and enables the given [MenuItem] with the given functionality if
 * the LiveData is not null. If the LiveData is null, disables the given [MenuItem].
 */
class MenuItemObserver<T>(
    private val menuItem: MenuItem,
    private val context: Context,
    private val onMenuItemPressed: (T) -> Unit
) :
    Observer<T?> {
    override fun onChanged(observable: T?) {
        if (observable == null) {
            disableMenuItem()
        } else {
            enableMenuItem(observable)
        }
    }

    private fun enableMenuItem(observable: T) {
        setMenuItemUI(
            isEnabled = true,
            color = ContextCompat.getColor(context, R.color.colorWhite),
            alpha = ENABLED_ALPHA
        )

        // The listener captures the value from this onChanged call, and each later call replaces
        // it, so a click always passes the latest non-null value.
        menuItem.setOnMenuItemClickListener {
            onMenuItemPressed(observable)
            true
        }
    }

    fun disableMenuItem() {
        setMenuItemUI(
            isEnabled = false,
            color = ContextCompat.getColor(context, R.color.colorGrey),
            alpha = DISABLED_ALPHA
        )

        // Clearing the listener means a disabled item cannot deliver a value that was captured
        // earlier.
        menuItem.setOnMenuItemClickListener(null)
    }

    private fun setMenuItemUI(isEnabled: Boolean, color: Int, alpha: Int) {
        // The icon is wrapped and then assigned back to the item, so the tint and alpha show up on
        // the item itself.
        val menuItemIcon = DrawableCompat.wrap(menuItem.icon)

        menuItemIcon.alpha = alpha
        menuItemIcon.setTint(color)

        menuItem.icon = menuItemIcon
        menuItem.isEnabled = isEnabled
    }

    companion object {
        /**
         * 255 is fully opaque, and 150 gives about 150/255 ≈ 59% opacity for the disabled look.
         */
        const val ENABLED_ALPHA = 255
        const val DISABLED_ALPHA = 150
    }
}
