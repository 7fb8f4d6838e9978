/*
 * Shows a fixed set of eight category radio buttons split across two RadioGroups that act as one
 * selection. setCategories fills the labels and unviewed counts and attaches the group listeners.
 * Checking a button clears the other group and reports the category name through
 * onCategorySelected. setColor tints the button backgrounds. radioButtons and layoutCategories are
 * parallel arrays whose index 0 is the all-categories slot.
 */
package torlebex.zephyr.mediterana.ui.home

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import torlebex.zephyr.mediterana.R
import torlebex.zephyr.mediterana.data.model.Category
import torlebex.zephyr.mediterana.databinding.LayoutCategoryBinding
import torlebex.zephyr.mediterana.databinding.ViewCategoriesBinding

class CategoriesView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
  private val binding: ViewCategoriesBinding
  private val radioButtons: Array<out RadioButton>
  private val layoutCategories: Array<out LayoutCategoryBinding>
  var onCategorySelected : ((String)->Unit)? = null


  init {
    orientation = VERTICAL
    binding = DataBindingUtil.inflate(
      LayoutInflater.from(context),
      R.layout.view_categories,
      this, true
    )


    radioButtons = arrayOf(
      binding.allCategories,
      binding.radioButton2,
      binding.radioButton3,
      binding.radioButton4,
      binding.radioButton5,
      binding.radioButton6,
      binding.radioButton7,
      binding.radioButton8
    )

    layoutCategories = arrayOf(
      binding.layoutCategory1,
      binding.layoutCategory2,
      binding.layoutCategory3,
      binding.layoutCategory4,
      binding.layoutCategory5,
      binding.layoutCategory6,
      binding.layoutCategory7,
      binding.layoutCategory8
    )
  }

  /**
   * Each group's listener clears the other group, so only one button across both stays checked.
   */
  private val firstCheckedChangedListener = RadioGroup.OnCheckedChangeListener { rg, checkedId ->
    onCheckedChangeAction(binding.secondRadioGroup, rg,secondCheckedChangedListener, checkedId)
  }
  private var secondCheckedChangedListener: RadioGroup.OnCheckedChangeListener =
    RadioGroup.OnCheckedChangeListener { rg, checkedId ->
      onCheckedChangeAction(binding.firstRadioGroup,rg, firstCheckedChangedListener, checkedId)
    }

  private fun onCheckedChangeAction (radioGroup: RadioGroup,currentRadioGroup: RadioGroup,listener: RadioGroup.OnCheckedChangeListener, checkedId: Int ){
    // A cleared group reports -1 (RadioGroup.NO_ID), so only real selections go on.
    if (checkedId > 0) {
      // The other group's listener is detached while clearing it; otherwise its callback would
      // clear this group in turn and drop the new selection.
      radioGroup.setOnCheckedChangeListener(null)
      radioGroup.clearCheck()
      radioGroup.setOnCheckedChangeListener(
        listener
      )
      val checkedRadioButton = currentRadioGroup.findViewById<RadioButton>(checkedId)
      checkedRadioButton.setChecked(true)
      if (onCategorySelected!= null) {
        val categoryIndex = radioButtons.indexOf(checkedRadioButton)
        // categoryName is null until set; slot 0's name comes from the layout, not from here.
        onCategorySelected?.invoke(layoutCategories[categoryIndex].categoryName.orEmpty())
      }
    }
  }

  /**
   * Does nothing when color is null. Otherwise each button's current background layers are tinted
   * with SRC_IN, so the color replaces the shapes' own while keeping their alpha. Buttons whose
   * background is not a StateListDrawable are skipped.
   */
  fun setColor(color: Int?) = color?.let {
    radioButtons.forEach { radioButton ->
      val background = radioButton.background as? StateListDrawable ?: return@forEach
      (background.current as? LayerDrawable)?.let {
        it.findDrawableByLayerId(R.id.category_button_checked_shape)
          ?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        it.findDrawableByLayerId(R.id.category_button_shape)
          ?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        radioButton.background = background
      }
    }
  }

  fun setCategories(categories: List<Category>?) {
    // Listeners are attached only here, so no selection is reported before the first call.
    binding.firstRadioGroup.setOnCheckedChangeListener(
      firstCheckedChangedListener
    )
    binding.secondRadioGroup.setOnCheckedChangeListener(
      secondCheckedChangedListener
    )
    categories?.let {
      // All slots are disabled first. Only the all-categories slot and the slots filled below stay
      // clickable, and unfilled slots keep their previous labels.
      radioButtons.forEach { it.isClickable = false }
      binding.allCategories.isClickable = true
      // Slot i shows categories[i - 1], so at most seven categories fit. With an empty list the
      // loop stops at once and slot 0's total is left unchanged.
      for (i in 1 until radioButtons.size) {
        if (i >= layoutCategories.size || (i - 1) >= categories.size)
          break
        if (i == 1) {
          // Slot 0 shows the unviewed total: counts 5 (2 viewed) and 3 (3 viewed) give 3 + 0 = 3.
          var allCategoriesCount = categories.fold<Category, Int>(0, { last, category ->
            last + category.count - category.countViewed
          })
          layoutCategories[0].categoryCount = allCategoriesCount
        }
        // If the checked slot gets a new label, the listener is told the new name, since no check
        // change will fire.
        if (layoutCategories[i].categoryName != categories[i - 1].label &&
          radioButtons[i].isChecked
        )
          onCategorySelected?.invoke(categories[i - 1].label)
        layoutCategories[i].categoryName = categories[i - 1].label
        layoutCategories[i].categoryCount = categories[i - 1].count - categories[i - 1].countViewed
        radioButtons[i].isClickable = true
      }
    }

  }

}
