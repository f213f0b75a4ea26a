/*
 * Maps a fraction from 0 to 1 onto the drawable's level range of 0 to 10000.
 */
package galredex.lib.extensions

import android.graphics.drawable.RotateDrawable

fun RotateDrawable.setRotation(percentage: Float) {
    setLevel((10000 * percentage).toInt())
}
