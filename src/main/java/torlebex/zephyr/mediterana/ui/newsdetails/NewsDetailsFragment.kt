/*
 * Shows one news item. setupBinding reads the navigation arguments, starts NewsDetailsViewModel
 * with the news id and tints the label, toolbar, poll and container with the category color, then
 * builds an ExoPlayer for the video view. The player's fullscreen button flips the requested
 * orientation and hides or restores the surrounding views. onConfigurationChanged resizes the
 * player for the new orientation, and onPause leaves landscape mode and pauses playback. The
 * mark-as-viewed action sends the news id and the poll's checked variants to the view model.
 */
package torlebex.zephyr.mediterana.ui.newsdetails

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter

import torlebex.zephyr.mediterana.R
import torlebex.zephyr.mediterana.base.BaseFragment
import torlebex.zephyr.mediterana.databinding.FragmentNewsDetailsBinding

class NewsDetailsFragment : BaseFragment<FragmentNewsDetailsBinding>(), NewsDetailsActionListener {

    override val contentLayoutId = R.layout.fragment_news_details

    override fun setupBinding() {
        binding.actionListener = this
        val viewModel = obtainViewModel(NewsDetailsViewModel::class.java)
        // Without a view model or without arguments nothing is tinted or started, but the player
        // is still created below.
        if (viewModel != null) {
            binding.viewModel = viewModel
            arguments?.let {
                binding.categoryTextView.background.setColorFilter(
                    NewsDetailsFragmentArgs.fromBundle(
                        it
                    ).categoryColor, PorterDuff.Mode.SRC_IN
                )

                viewModel.start(NewsDetailsFragmentArgs.fromBundle(it).newsId)

                changeToolbarColor(NewsDetailsFragmentArgs.fromBundle(it).categoryColor)

                binding.pollView.radioButtonColor =
                    ColorStateList.valueOf(
                        NewsDetailsFragmentArgs.fromBundle(it).categoryColor
                    )

                binding.newsDetailsContainer.setBackgroundColor(
                    NewsDetailsFragmentArgs.fromBundle(it).categoryColor
                )
            }
        }

        initializePlayer()
    }

    private fun initializePlayer() {
        // Tracks are chosen adaptively against measured bandwidth, with the selector and the meter
        // both passed to the builder.
        val bandwidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)

        binding.exoplayer.player = SimpleExoPlayer.Builder(requireContext()).setTrackSelector(trackSelector).setBandwidthMeter(bandwidthMeter).build()

        binding.exoplayer.findViewById<ImageButton>(R.id.exo_fullscreen)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(clickedView: View?) {
                    // Only a requested orientation of exactly portrait enters fullscreen; every
                    // other value takes the exit path.
                    if (activity?.requestedOrientation == SCREEN_ORIENTATION_PORTRAIT) {
                        startFullScreenMode()
                    } else {
                        exitFullScreenMode()
                    }
                }
            })
    }

    private fun startFullScreenMode() {
        // Toggles the orientation between portrait and landscape
        activity?.requestedOrientation = activity?.requestedOrientation?.xor(1)!!
        // The icon changes so the next tap reads as exit, and the views around the player are
        // hidden so the player has the screen to itself.
        binding.exoplayer.findViewById<ImageButton>(R.id.exo_fullscreen)
            .setImageResource(R.drawable.ic_fullscreen_exit)
        changeToolbarVisibility(false)

        binding.videoGroup.visibility = View.GONE
        binding.viewedTextView.visibility = View.GONE
        binding.markAsReadButton.visibility = View.GONE
        binding.articleTextView.visibility = View.GONE

        binding.root.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
    }

    private fun exitFullScreenMode() {
        // Landscape is 0, so 0 xor 1 gives 1, portrait.
        activity?.requestedOrientation = activity?.requestedOrientation?.xor(1)!!
        binding.exoplayer.findViewById<ImageButton>(R.id.exo_fullscreen)
            .setImageResource(R.drawable.ic_fullscreen)
        changeToolbarVisibility(true)

        binding.videoGroup.visibility = View.VISIBLE
        // The viewed label and the mark-as-read button return only while the view model reports
        // the item as not viewed; the article text returns only when it is non-blank.
        binding.viewedTextView.visibility =
            if (binding.viewModel?.isViewed?.value!!) View.GONE else View.VISIBLE
        binding.markAsReadButton.visibility =
            if (binding.viewModel?.isViewed?.value!!) View.GONE else View.VISIBLE
        binding.articleTextView.visibility =
            if (binding.articleTextView.text.isNullOrBlank()) View.GONE else View.VISIBLE

        binding.root.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_VISIBLE
                )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val lp =
            requireView().findViewById<PlayerView>(R.id.exoplayer).layoutParams as ConstraintLayout.LayoutParams
        // Height follows resources.configuration, not newConfig: full display height in landscape,
        // the videoDefaultHeight dimension otherwise.
        lp.height = if (resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
            resources.displayMetrics.heightPixels
        } else {
            resources.getDimensionPixelSize(R.dimen.videoDefaultHeight)
        }
        requireView().findViewById<PlayerView>(R.id.exoplayer).layoutParams = lp
    }

    override fun onDestroyView() {
        binding.viewModel?.onCleared()
        // setupBinding builds a new player whenever it runs, so each one is released with its
        // view.
        binding.exoplayer.player?.release()
        super.onDestroyView()
    }

    override fun onPause() {
        // When the screen is in landscape, the views are restored and the orientation is flipped
        // before playback pauses.
        if (resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
            exitFullScreenMode()
        }
        binding.exoplayer.player?.playWhenReady = false
        super.onPause()
    }

    override val mainActivityBackgroundType = BaseFragment.MainActivityBackgroundType.TOOLBAR

    override fun onMarkAsViewedClicked() {
        arguments?.let {
            // The poll's checked variants are read from the view at click time and sent with the
            // news id; without arguments the click does nothing.
            binding.viewModel
                ?.onActionButtonClicked(
                    NewsDetailsFragmentArgs
                        .fromBundle(it).newsId, requireView()
                        .findViewById<PollView>(R.id.pollView).getCheckedVariants()
                )
        }
    }

}
