/*
 * A vertical RadioGroup that shows a poll's variants as one button each: radio buttons when one
 * answer is allowed, check boxes when answersCount is above one. setPoll gives each variant a
 * generated view id in radioButtonsVariant, and setVotedVariantIds stores the voted ids. Each of
 * these two rebuilds all buttons through createCompoundButtons. Checked buttons are tracked in
 * checkedCheckBox and capped at answersCount. Every change calls the data binding listener, so
 * getCheckedVariants can be read back as the selectedVariants attribute. Once a poll is voted,
 * voted variants get a marker icon and the rest lose their button drawable.
 */
package torlebex.zephyr.mediterana.ui.newsdetails

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.ContextCompat
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods

import java.util.TreeMap

import torlebex.zephyr.mediterana.R
import torlebex.zephyr.mediterana.data.model.Poll
import torlebex.zephyr.mediterana.data.model.Variant
import torlebex.zephyr.mediterana.utils.setHtmlText

/**
 * Poll View show list of [Variant]'s in RadioGroup.
 */
@InverseBindingMethods(
    InverseBindingMethod(
        type = PollView::class,
        attribute = "selectedVariants",
        event = "setInverseBindingListener",
        method = "getCheckedVariants"
    )
)
class PollView(context: Context, attributeSet: AttributeSet) : RadioGroup(context, attributeSet) {

    init {
        orientation = VERTICAL
    }

    /**
     * Set through setInverseBindingListener; while null, checked changes notify no one.
     */
    internal var listener: InverseBindingListener? = null

    /**
     * Tint for variant buttons while poll hasn't been voted.
     */
    var radioButtonColor: ColorStateList = ColorStateList.valueOf(Color.BLACK)

    /**
     * Keys are the view ids given to each variant's button; buttons are built and results returned
     * in ascending key order.
     */
    private val radioButtonsVariant = TreeMap<Int, Variant> { a, b -> a - b }

    /**
     * Maximum number of variants that may be checked at once; 1 is used when the poll gives no
     * count.
     */
    internal var answersCount = 1

    private val votedVariantIds = ArrayList<Long>()

    /**
     * Buttons in the order they were checked, so the oldest is the one unchecked when the limit is
     * passed.
     */
    internal val checkedCheckBox = ArrayList<CompoundButton>()

    /**
     * Sets listener notified when poll selected variants change.
     *
     * @param listener updated listener.
     */
    fun setInverseBindingListener(listener: InverseBindingListener) {
        this.listener = listener
    }

    /**
     * Sets poll variant voted ID's to highlight these variants in UI.
     *
     * @param variantIds voted ID's.
     */
    fun setVotedVariantIds(variantIds: List<Long>?) {
        // A null list is ignored and keeps the previous voted ids, while an empty list clears them
        // and rebuilds.
        if (variantIds != null) {
            votedVariantIds.clear()
            votedVariantIds.addAll(variantIds)
            createCompoundButtons()
        }
    }

    /**
     * Under ignore is set selected variants.
     *
     * @param variants ignored selected variants.
     */
    @Suppress("UNUSED_PARAMETER")
    fun setSelectedVariants(variants: List<Variant>) {

    }

    /**
     * Generates and fill with poll variants CompoundButton.
     *
     * @param poll needed poll with not empty variants list.
     */
    fun setPoll(poll: Poll?) {
        // A null poll or one without variants leaves the current buttons and answer count
        // unchanged.
        if (!poll?.variants.isNullOrEmpty()) {
            radioButtonsVariant.clear()
            answersCount = poll?.answersCount ?: 1
            poll?.variants?.forEach { variant ->
                radioButtonsVariant[View.generateViewId()] = variant
            }
            createCompoundButtons()
        }
    }

    /**
     * Collects all checked variants.
     *
     * @return checked [Variant]'s
     */
    fun getCheckedVariants(): List<Variant> {
        // Keeps variants whose button id is among the checked buttons, in key order rather than
        // the order they were checked.
        return radioButtonsVariant
            .filterKeys { id -> checkedCheckBox.map(CompoundButton::getId).contains(id) }
            .values.toList()
    }

    /**
     * Rebuilds variant buttons; check boxes for multiple answers, radio buttons otherwise.
     */
    private fun createCompoundButtons() {
        // Old buttons are discarded, so the checked list is cleared to match and any earlier
        // selection is lost.
        removeAllViews()
        checkedCheckBox.clear()
        val isVoted = radioButtonsVariant.values.any { variant -> votedVariantIds.contains(variant.id) }
        radioButtonsVariant.onEach { entry ->
            val button =
                if (answersCount > 1) CheckBox(context) else RadioButton(context)
            button.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (isChecked) {
                    checkedCheckBox.add(compoundButton)
                } else {
                    checkedCheckBox.remove(compoundButton)
                }
                // With answersCount 2, checking A, B, then C gives [A, B, C]; size 3 exceeds 2, so
                // A is unchecked, and its own listener call removes it, leaving [B, C].
                if (checkedCheckBox.size > answersCount) {
                    checkedCheckBox[0].isChecked = false
                }
                listener?.onChange()
            }
            var textLeftPadding = button.context.resources.getDimension(R.dimen.pollVariantTextPadding).toInt()
            // The tint is applied only before voting; after a vote each button shows the voted
            // icon or no drawable.
            if (!isVoted) {
                button.buttonTintList = radioButtonColor
            }
            if (votedVariantIds.contains(entry.value.id)) {
                button.background = null
                button.setButtonDrawable(
                    ContextCompat.getDrawable(button.context, R.drawable.ic_voted_poll_variant)
                )
            } else if (isVoted) {
                button.background = null
                button.setButtonDrawable(null)
                // Unvoted variants of a voted poll lose their drawable, so their left padding
                // widens to the icon width to line up with voted rows.
                textLeftPadding = button.context.resources.getDimension(R.dimen.pollVariantIconWidth).toInt()
            }
            // The view id equals the map key, which is what lets getCheckedVariants map checked
            // buttons back to variants.
            button.id = entry.key
            button.setTextColor(Color.BLACK)
            button.textSize = 16f
            button.setHtmlText(entry.value.value)
            button.setPadding(
                textLeftPadding,
                button.context.resources.getDimension(R.dimen.pollVariantTextPadding).toInt(),
                0,
                0
            )
            button.gravity = Gravity.TOP
            addView(button)
        }
    }

}
