package torlebex.zephyr.mediterana.utils

import androidx.recyclerview.widget.DiffUtil
import torlebex.zephyr.mediterana.data.model.News
import torlebex.zephyr.mediterana.data.model.User

/**
 * Computes RecyclerView updates between two lists whose items are identified by [id]. A null list
 * counts as empty; items with the same id whose data differ are changed.
 */
open class ListDiffCallback<T>(
    private val oldList: List<T>?,
    private val newList: List<T>?,
    private val id: (T) -> Any?
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList?.size ?: 0

    override fun getNewListSize() = newList?.size ?: 0

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        id(oldList!![oldItemPosition]) == id(newList!![newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList!![oldItemPosition] == newList!![newItemPosition]
}

class NewsDiffCallback(oldList: List<News>?, newList: List<News>?) : ListDiffCallback<News>(oldList, newList, News::remoteId)

class AddressBookDiffCallback(oldList: List<User>?, newList: List<User>?) :
    ListDiffCallback<User>(oldList, newList, User::remoteId)
