package galredex.galredex.passcode

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import galredex.galredex.R
import galredex.galredex.databinding.ActivityPasscodeBinding

/**
 * Screen shared by the passcode activities (activity_passcode): the binding reads the title, the
 * subtitle's and the logout button's visibility from the subclass.
 */
abstract class BasePasscodeActivity : AppCompatActivity() {
    abstract val logoutVisibility: Int
    abstract val subTitleVisibility: Int
    @get:StringRes
    abstract val titleText: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityPasscodeBinding = DataBindingUtil.setContentView(this, R.layout.activity_passcode)
        binding.passCodeActivity = this
    }

    /**
     * Screens opened from within the app get the toolbar as action bar, with up going back.
     */
    protected fun setupActionBar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
