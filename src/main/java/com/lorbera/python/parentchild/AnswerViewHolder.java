/*
 * Child row of the expandable list that shows one answer. It looks up the answareTxt TextView
 * once, in the constructor, and bind writes the answer field of Answers into it.
 */
package com.lorbera.python.parentchild;

import android.view.View;
import android.widget.TextView;

import com.lorbera.python.R;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class AnswerViewHolder extends ChildViewHolder {
    private TextView answerText;

    public AnswerViewHolder(View itemView) {
        super(itemView);
        answerText = itemView.findViewById(R.id.answareTxt);
    }

    public void bind(Answers answers) {
        answerText.setText(answers.answer);
    }
}
