/*
 * Picasso transformation that crops a bitmap to its centred square, then draws that square through
 * a circular shader, giving a round bitmap with transparent corners.
 */
package torlebex.zephyr.mediterana.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Crops a picture to the largest centred circle, for the round avatars.
 */
class CircleTransform : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val size = minOf(source.width, source.height)
        // Example: a 300x200 source gives size 200 and offsets 50 and 0.
        val squared = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
        // createBitmap can return the source itself when the crop covers all of it, so the source
        // is recycled only when a new bitmap came back.
        if (squared != source) {
            source.recycle()
        }
        val circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val radius = size / 2f
        Canvas(circle).drawCircle(radius, radius, radius, paint)
        squared.recycle()
        return circle
    }

    /**
     * Picasso folds this key into its cache key for the transformed image.
     */
    override fun key() = "circle"
}
