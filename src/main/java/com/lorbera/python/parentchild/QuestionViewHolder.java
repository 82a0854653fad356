/*
 * Group row of the expandable list that shows one question. It caches the questionTxt TextView
 * when built, and bind shows the title of the Questions group.
 */
package com.lorbera.python.parentchild;

import android.view.View;
import android.widget.TextView;

import com.lorbera.python.R;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class QuestionViewHolder extends GroupViewHolder {
    private TextView questionTxt;

    public QuestionViewHolder(View itemView) {
        super(itemView);
        questionTxt = itemView.findViewById(R.id.questionTxt);
    }

    public void bind(Questions questions) {
        questionTxt.setText(questions.getTitle());
    }
}
