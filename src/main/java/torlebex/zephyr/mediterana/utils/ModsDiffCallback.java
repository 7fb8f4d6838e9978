/*
 * Tells RecyclerView's DiffUtil how an old and a new list of mods differ, so only the rows that
 * changed are updated. Two items count as the same entry when their remote ids are equal, and as
 * unchanged only when day, remote id, shift and user all match.
 */
package torlebex.zephyr.mediterana.utils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

import torlebex.zephyr.mediterana.data.model.Mod;

public class ModsDiffCallback extends DiffUtil.Callback {

    private final List<Mod> oldList;
    private final List<Mod> newList;

    public ModsDiffCallback(List<Mod> oldList, List<Mod> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so diffing from or to no data reports only insertions or
        // removals.
        return oldList != null ? oldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newList != null ? newList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(oldList.get(oldItemPosition).getRemoteId(), newList.get(newItemPosition).getRemoteId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Objects.equals treats two null fields as equal; the user check relies on the equals of
        // that field's type.
        return Objects.equals(oldList.get(oldItemPosition).getDay(), newList.get(newItemPosition).getDay()) &&
                Objects.equals(oldList.get(oldItemPosition).getRemoteId(), newList.get(newItemPosition).getRemoteId()) &&
                Objects.equals(oldList.get(oldItemPosition).getShift(), newList.get(newItemPosition).getShift()) &&
                Objects.equals(oldList.get(oldItemPosition).getUser(), newList.get(newItemPosition).getUser());
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The superclass returns null, so DiffUtil rebinds a changed row in full rather than
        // applying a partial update.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
