/*
 * Stand-in for GroupViewHolder of thoughtbot's expandablerecyclerview (built here on androidx):
 * the holder of a group's row.
 */
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupViewHolder extends RecyclerView.ViewHolder {
    public GroupViewHolder(View itemView) {
        super(itemView);
    }
}
