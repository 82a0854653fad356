/*
 * Stand-in for ExpandableRecyclerViewAdapter of thoughtbot's expandablerecyclerview, whose only
 * served build takes the old support-library RecyclerView: an androidx adapter with a row per
 * group, where a tap on a group's row inserts its child rows below it or removes them.
 */
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int GROUP = 1;
    private static final int CHILD = 2;

    private final List<? extends ExpandableGroup> groups;
    private final boolean[] expanded;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expanded = new boolean[groups.size()];
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    /** Group index and child index (-1 for the group's own row) of a flat position. */
    private int[] locate(int flatPosition) {
        int position = flatPosition;
        for (int g = 0; g < groups.size(); g++) {
            if (position == 0) {
                return new int[]{g, -1};
            }
            position--;
            int children = expanded[g] ? groups.get(g).getItems().size() : 0;
            if (position < children) {
                return new int[]{g, position};
            }
            position -= children;
        }
        throw new IndexOutOfBoundsException("No row at " + flatPosition);
    }

    @Override
    public int getItemCount() {
        int count = groups.size();
        for (int g = 0; g < groups.size(); g++) {
            if (expanded[g]) {
                count += groups.get(g).getItems().size();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? GROUP : CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than CHILD gets a group holder here. The library's adapter creates
        // holders only for its group and child types and throws IllegalArgumentException for any
        // other.
        if (viewType == CHILD) {
            return onCreateChildViewHolder(parent, viewType);
        }
        final GVH holder = onCreateGroupViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            int flatPosition = holder.getBindingAdapterPosition();
            if (flatPosition != RecyclerView.NO_POSITION) {
                toggle(flatPosition);
            }
        });
        return holder;
    }

    /**
     * A tap only flips the group's flag and notifies the inserted or removed child range. The
     * library also calls expand() or collapse() on the group's holder, which this stub's
     * GroupViewHolder does not have.
     */
    private void toggle(int flatPosition) {
        int g = locate(flatPosition)[0];
        int children = groups.get(g).getItems().size();
        expanded[g] = !expanded[g];
        if (expanded[g]) {
            notifyItemRangeInserted(flatPosition + 1, children);
        } else {
            notifyItemRangeRemoved(flatPosition + 1, children);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        ExpandableGroup group = groups.get(at[0]);
        if (at[1] < 0) {
            onBindGroupViewHolder((GVH) holder, position, group);
        } else {
            onBindChildViewHolder((CVH) holder, position, group, at[1]);
        }
    }
}
