/*
 * Shows divisions as up to twelve radio buttons split over three radio groups and reports the
 * chosen division id through onDivisionSelected. setDivisions labels the buttons after the first
 * with division names and installs one listener per group. A check in any group clears the other
 * two, so the groups act as one. The chosen button is mapped back to a division by comparing its
 * text with division names, giving -1 when none matches.
 */
package torlebex.zephyr.mediterana.ui.addressbook

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import torlebex.zephyr.mediterana.R
import torlebex.zephyr.mediterana.data.model.Division
import torlebex.zephyr.mediterana.databinding.ViewDivisionsBinding

class DivisionsView : LinearLayout {

    private val binding = DataBindingUtil.inflate<ViewDivisionsBinding>(LayoutInflater.from(context), R.layout.view_divisions, this, true)

    private var divisions: List<Division>? = null

    /**
     * Each group's listener holds the other two groups and their listeners, so it can clear those
     * groups and then restore their listeners.
     */
    private val firstCheckedChangedListener: RadioGroup.OnCheckedChangeListener =  RadioGroup.OnCheckedChangeListener { radioGroup, id ->
        onCheckedChangeAction(
            binding.secondRadioGroup,
            secondCheckedChangedListener,
            binding.thirdRadioGroup,
            thirdCheckedChangedListener,
            radioGroup,
            id
        )

    }

    private var secondCheckedChangedListener: RadioGroup.OnCheckedChangeListener =  RadioGroup.OnCheckedChangeListener { radioGroup, id ->
        onCheckedChangeAction(
            binding.firstRadioGroup,
            firstCheckedChangedListener,
            binding.thirdRadioGroup,
            thirdCheckedChangedListener,
            radioGroup,
            id
        )

    }

    private var thirdCheckedChangedListener: RadioGroup.OnCheckedChangeListener =  RadioGroup.OnCheckedChangeListener { radioGroup, id ->
        onCheckedChangeAction(
            binding.firstRadioGroup,
            firstCheckedChangedListener,
            binding.secondRadioGroup,
            secondCheckedChangedListener,
            radioGroup,
            id
        )

    }

    var onDivisionSelected : ((Long) -> Unit)? = null

    /**
     * Index 0 is the all-divisions button. Indexes 1 to 11 take divisions 0 to 10, and any further
     * divisions get no button.
     */
    private val radioButtons =
        listOf<RadioButton>(
            binding.allDivisions,
            binding.radioButton2,
            binding.radioButton3,
            binding.radioButton4,
            binding.radioButton5,
            binding.radioButton6,
            binding.radioButton7,
            binding.radioButton8,
            binding.radioButton9,
            binding.radioButton10,
            binding.radioButton11,
            binding.radioButton12
        )

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
    }

    fun setDivisions(divisions: List<Division>?) {
        this.divisions = divisions
        binding.firstRadioGroup.setOnCheckedChangeListener(firstCheckedChangedListener)
        binding.secondRadioGroup.setOnCheckedChangeListener(secondCheckedChangedListener)
        binding.thirdRadioGroup.setOnCheckedChangeListener(thirdCheckedChangedListener)

        // With a null list the listeners are installed, but labels and clickability stay
        // unchanged.
        if (divisions!=null) {
            for (radioButton in radioButtons) {
                radioButton.isClickable = false
            }
            // Every button starts unclickable except the all-divisions one, and the loop below
            // re-enables only the buttons that receive a division.
            binding.allDivisions.isClickable = true
            loop@ for ((i, radioButton) in radioButtons.withIndex()) {
                if (i==0) continue
                if (i - 1 >= divisions.size) break@loop
                // If a checked button gets a new label, the selection moves to the new division at
                // that position. Example: button 3 is checked showing "A", and the new list has
                // "B" at element 2, so B's id is reported.
                if (radioButton.text != divisions[i-1].name) {
                    if (radioButton.isChecked ) {
                        divisions.getOrNull(i - 1)?.run { onDivisionSelected?.invoke(this.id) }
                    }
                }
                radioButton.text = divisions[i-1].name
                radioButton.isClickable = true
            }

        }
    }

    // Keeps a single checked button across the three radio groups
    private fun onCheckedChangeAction(
        firstRadioGroup: RadioGroup,
        firstListener: RadioGroup.OnCheckedChangeListener,
        secondRadioGroup: RadioGroup,
        secondListener: RadioGroup.OnCheckedChangeListener,
        currentRadioGroup: RadioGroup, checkedId: Int
    ) {
        // Cleared groups report -1, which this guard ignores.
        if (checkedId > 0) {
            // Listeners are detached during clearing so that clearCheck does not run this method
            // again for the other groups.
            firstRadioGroup.setOnCheckedChangeListener(null)
            secondRadioGroup.setOnCheckedChangeListener(null)

            firstRadioGroup.clearCheck()
            secondRadioGroup.clearCheck()

            firstRadioGroup.setOnCheckedChangeListener(firstListener)
            secondRadioGroup.setOnCheckedChangeListener(secondListener)

            val radioButton = currentRadioGroup.findViewById<RadioButton>(checkedId)
            radioButton.isChecked = true
            var selectedId: Long = -1
            divisions?.forEach {
                // Matching is by visible name. With duplicate names the last division wins, and no
                // match leaves -1.
                if (radioButton.text == it.name ) {
                    selectedId = it.id
                }
            }
            onDivisionSelected?.invoke(selectedId)

        }
    }

}
