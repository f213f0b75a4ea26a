/*
 * A four-digit passcode pad. Digit buttons append to code and the backspace button removes the
 * last digit. Each change to code redraws the four bullets. When the fourth digit arrives, the
 * completion callback is posted with the code, and triggerIncorrectPin shakes the bullets before
 * clearing the code.
 */
package galredex.views

import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import galredex.galredex.R

class PasscodeView : ConstraintLayout {
    private lateinit var bullets: List<View>
    private lateinit var buttons: ArrayList<MaterialButton>
    private var codeCompleteCallback: ((String) -> Unit?)? = null


    /**
     * The setter fills the first code.length bullets and shows the rest as empty. For example,
     * "12" fills bullets 1 and 2.
     */
    private var code: String = ""
        set(value) {
            field = value
            bullets.forEachIndexed { i, bullet ->
                if (i < code.length) bullet.background = context.getDrawable(R.drawable.bullet_full)
                else bullet.background = context.getDrawable(R.drawable.bullet)
            }

            // The callback is posted rather than called directly, and it reads code when it runs,
            // not when it is posted.
            if (code.length == MAX_NUMBER_SIZE) {
                bullets.lastOrNull()?.let {
                    it.post {
                        codeCompleteCallback?.invoke(code)
                    }
                }
            }
        }

    /**
     * Every constructor calls init, so bullets and buttons are always set before any click can
     * change code.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        inflate(context, R.layout.passcode_view, this)
        // bullets must be assigned before any change to code, because the code setter iterates
        // over them.
        bullets = arrayListOf(
            findViewById(R.id.bullet1),
            findViewById(R.id.bullet2),
            findViewById(R.id.bullet3),
            findViewById(R.id.bullet4)
        )
        setListeners()
    }

    private fun setListeners() {
        addNumberListeners()
        addBackspaceListener()
    }

    private fun addNumberListeners() {
        buttons = arrayListOf(
            findViewById(R.id.button_0),
            findViewById(R.id.button_1),
            findViewById(R.id.button_2),
            findViewById(R.id.button_3),
            findViewById(R.id.button_4),
            findViewById(R.id.button_5),
            findViewById(R.id.button_6),
            findViewById(R.id.button_7),
            findViewById(R.id.button_8),
            findViewById(R.id.button_9)
        )
        // The list position is the digit, so the buttons must stay listed in order from button_0
        // to button_9.
        buttons.forEachIndexed { index, button ->
            button.text = index.toString()
            button.setOnClickListener {
                // Input stops at MAX_NUMBER_SIZE, so the completion callback runs at most once
                // until code becomes shorter again.
                if (code.length < MAX_NUMBER_SIZE) code += index.toString()
            }
        }
    }

    private fun addBackspaceListener() {
        findViewById<MaterialButton>(R.id.button_back_space).setOnClickListener {
            if (code.isNotEmpty()) code = code.substring(0, code.length - 1)
        }
    }

    /**
     * The reset goes through the code setter, so all bullets are drawn empty again; the callback
     * does not fire, because the length is 0.
     */
    fun triggerIncorrectPin() {
        bullets.forEach {
            it.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
            it.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
        }
        resetPasscode()
    }

    fun resetPasscode() {
        code = ""
    }

    fun setOnCodeCompleteListener(listener: (passcode: String) -> Unit?) {
        codeCompleteCallback = listener
    }

    companion object {
        private const val MAX_NUMBER_SIZE = 4
    }
}
