package galredex.galredex

import android.content.Context
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    /**
     * The context is nullable, so implementations must return a name without one.
     */
    abstract fun getName(context: Context?): String
}
