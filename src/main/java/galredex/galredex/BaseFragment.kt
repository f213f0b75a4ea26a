/*
 * Fragment base forcing each subclass to supply a context-resolved name.
 */
package galredex.galredex

import android.content.Context
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    abstract fun getName(context: Context): String
}
