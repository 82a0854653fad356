/*
 * Drives the thoughtbot expandable RecyclerView, where each question group is a header row and its
 * answers are child rows below it. Group rows inflate layout_questions into a QuestionViewHolder,
 * and child rows inflate layout_answer into an AnswerViewHolder. The library turns each flat list
 * position into a group, or a group plus a child index, and then calls the matching bind method.
 */
package com.lorbera.python.parentchild;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorbera.python.R;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class AnswerAdapter extends ExpandableRecyclerViewAdapter<QuestionViewHolder, AnswerViewHolder> {

    public AnswerAdapter(List<? extends ExpandableGroup> groups) {
        super(groups);
    }

    @Override
    public QuestionViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_questions, parent, false);
        return new QuestionViewHolder(view);
    }

    @Override
    public AnswerViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_answer, parent, false);
        return new AnswerViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(AnswerViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // The cast expects every item in every group to be an Answers, which holds when the groups
        // are Questions instances.
        final Answers answers = (Answers) group.getItems().get(childIndex);
        holder.bind(answers);
    }

    @Override
    public void onBindGroupViewHolder(QuestionViewHolder holder, int flatPosition, ExpandableGroup group) {
        // The cast expects every group passed to the constructor to be a Questions instance; any
        // other ExpandableGroup subclass throws ClassCastException here.
        holder.bind((Questions)group);
    }
}
