/*
 * Data binding adapters, bound by the attribute names given in the layouts. Two of them load
 * server-relative image paths with Picasso by putting BASE_URL in front. One renders HTML into a
 * TextView and hides the view when the text is empty. One prepares the ExoPlayer already attached
 * to a PlayerView with a progressive video source.
 */
package torlebex.zephyr.mediterana.utils

import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.squareup.picasso.Picasso

import torlebex.zephyr.mediterana.R
import torlebex.zephyr.mediterana.data.network.BASE_URL

@BindingAdapter("imageUrlCircle")
fun imageUrlCircle(view: ImageView, imageUrl: String?) {
    // The path is appended to BASE_URL exactly as given, with no separator added. A null path sets
    // the user placeholder directly.
    imageUrl?.let { url ->
        Picasso.get()
            .load("$BASE_URL$url")
            .placeholder(R.drawable.ic_user_placeholder)
            .transform(CircleTransform())
            .into(view)
    } ?: run {
        view.setImageResource(R.drawable.ic_user_placeholder)
    }
}

@BindingAdapter("imageUrl")
fun imageUrl(view: ImageView, imageUrl: String?) {
    // A null path leaves whatever image the view already shows.
    imageUrl?.let { url ->
        Picasso.get()
            .load("$BASE_URL$url")
            .into(view)
    }
}

@BindingAdapter("htmlText")
fun TextView.setHtmlText(htmlText: String?) {
    if (!htmlText.isNullOrEmpty()) {
        visibility = View.VISIBLE
        // The fromHtml overload that takes flags exists from API 24 (N). Older versions use the
        // deprecated one-argument form.
        text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(htmlText)
        }
        // LinkMovementMethod makes links in the parsed HTML respond to taps.
        movementMethod = LinkMovementMethod.getInstance()
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("videoUrl")
fun videoUrl(player: PlayerView, videoUrl: String?) {
    // A null or blank URL leaves the player view's visibility as it was.
    if (!videoUrl.isNullOrBlank()) {
        val context = player.context
        val dataSourceFactory = DefaultDataSourceFactory(
            context,
            Util.getUserAgent(context, context.getString(R.string.app_name))
        )
        val extractorsFactory = DefaultExtractorsFactory()
        val videoUri = Uri.parse(videoUrl)
        // The source reads the URI progressively with default extractors. It is prepared only if
        // the view already holds a player; the view is shown either way.
        val videoSource = ProgressiveMediaSource
            .Factory(dataSourceFactory, extractorsFactory)
            .createMediaSource(MediaItem.fromUri(videoUri))
        (player.player as SimpleExoPlayer?)?.prepare(videoSource)
        player.visibility = View.VISIBLE
    }
}
