/*
 * Displays a scrolling list of 52 interview questions, each paired with one answer, read from
 * string resources. The action bar offers share, rate and about actions. onCreate builds the
 * question list and hands it to AnswerAdapter for the RecyclerView. The about popup uses the
 * static Dialog stored in AllTopic.aboutDialog: onCreate replaces it with a new Dialog bound to
 * this activity, aboutPopup fills and shows it, and onDestroy passes this activity to
 * AllTopic.releaseAboutDialog. aboutPopup therefore depends on onCreate having run first in the
 * same activity.
 */
package com.lorbera.python;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbera.python.parentchild.AnswerAdapter;
import com.lorbera.python.parentchild.Answers;
import com.lorbera.python.parentchild.Questions;

import java.util.ArrayList;
import java.util.List;

public class IntervQues extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interv_ques);

        // Turning on the up arrow is what makes the menu callback receive android.R.id.home, which
        // onOptionsItemSelected handles by finishing this activity.
        getSupportActionBar().setTitle("Interview Question");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The shared static field is overwritten with a Dialog created from this activity, so the
        // popup opens in this window. Any Dialog stored there earlier is no longer referenced
        // through the field after this line.
        AllTopic.aboutDialog = new Dialog(IntervQues.this);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // LinearLayoutManager with no orientation argument lays items out in a single vertical
        // list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // List order is display order: the first entry added appears at the top of the
        // RecyclerView.
        List<Questions> questions = new ArrayList<>();

        // Each question gets its own new answer list holding exactly one Answers. No two questions
        // share a list.
        List<Answers> ans = new ArrayList<>();
        ans.add(new Answers(getResources().getString(R.string.answer1)));

        // q is a scratch variable that later blocks reassign. questions.add keeps a reference to
        // the current object, so reassigning q does not change entries already added.
        Questions q = new Questions(getResources().getString(R.string.ques1),ans);
        questions.add(q);

        // Every block from here on repeats the same pattern with matching numbers: answerN goes
        // into ansN, which is paired with quesN. A mismatched pair of numbers would show the wrong
        // answer under a question.
        List<Answers> ans2 = new ArrayList<>();
        ans2.add(new Answers(getResources().getString(R.string.answer2)));
        q = new Questions(getResources().getString(R.string.ques2),ans2);
        questions.add(q);

        List<Answers> ans3 = new ArrayList<>();
        ans3.add(new Answers(getResources().getString(R.string.answer3)));
        q = new Questions(getResources().getString(R.string.ques3),ans3);
        questions.add(q);

        List<Answers> ans4 = new ArrayList<>();
        ans4.add(new Answers(getResources().getString(R.string.answer4)));
        q = new Questions(getResources().getString(R.string.ques4),ans4);
        questions.add(q);

        List<Answers> ans5 = new ArrayList<>();
        ans5.add(new Answers(getResources().getString(R.string.answer5)));
        q = new Questions(getResources().getString(R.string.ques5),ans5);
        questions.add(q);

        List<Answers> ans6 = new ArrayList<>();
        ans6.add(new Answers(getResources().getString(R.string.answer6)));
        q = new Questions(getResources().getString(R.string.ques6),ans6);
        questions.add(q);

        List<Answers> ans7 = new ArrayList<>();
        ans7.add(new Answers(getResources().getString(R.string.answer7)));
        q = new Questions(getResources().getString(R.string.ques7),ans7);
        questions.add(q);

        List<Answers> ans8 = new ArrayList<>();
        ans8.add(new Answers(getResources().getString(R.string.answer8)));
        q = new Questions(getResources().getString(R.string.ques8),ans8);
        questions.add(q);

        List<Answers> ans9 = new ArrayList<>();
        ans9.add(new Answers(getResources().getString(R.string.answer9)));
        q = new Questions(getResources().getString(R.string.ques9),ans9);
        questions.add(q);

        List<Answers> ans10 = new ArrayList<>();
        ans10.add(new Answers(getResources().getString(R.string.answer10)));
        q = new Questions(getResources().getString(R.string.ques10),ans10);
        questions.add(q);

        List<Answers> ans11 = new ArrayList<>();
        ans11.add(new Answers(getResources().getString(R.string.answer11)));
        q = new Questions(getResources().getString(R.string.ques11),ans11);
        questions.add(q);

        List<Answers> ans12 = new ArrayList<>();
        ans12.add(new Answers(getResources().getString(R.string.answer12)));
        q = new Questions(getResources().getString(R.string.ques12),ans12);
        questions.add(q);

        // To change a question, edit its quesN and answerN string resources. The Java block itself
        // only wires the two resources together.
        List<Answers> ans13 = new ArrayList<>();
        ans13.add(new Answers(getResources().getString(R.string.answer13)));
        q = new Questions(getResources().getString(R.string.ques13),ans13);
        questions.add(q);

        List<Answers> ans14 = new ArrayList<>();
        ans14.add(new Answers(getResources().getString(R.string.answer14)));
        q = new Questions(getResources().getString(R.string.ques14),ans14);
        questions.add(q);

        List<Answers> ans15 = new ArrayList<>();
        ans15.add(new Answers(getResources().getString(R.string.answer15)));
        q = new Questions(getResources().getString(R.string.ques15),ans15);
        questions.add(q);

        List<Answers> ans16 = new ArrayList<>();
        ans16.add(new Answers(getResources().getString(R.string.answer16)));
        q = new Questions(getResources().getString(R.string.ques16),ans16);
        questions.add(q);

        List<Answers> ans17 = new ArrayList<>();
        ans17.add(new Answers(getResources().getString(R.string.answer17)));
        q = new Questions(getResources().getString(R.string.ques17),ans17);
        questions.add(q);

        List<Answers> ans18 = new ArrayList<>();
        ans18.add(new Answers(getResources().getString(R.string.answer18)));
        q = new Questions(getResources().getString(R.string.ques18),ans18);
        questions.add(q);

        List<Answers> ans19 = new ArrayList<>();
        ans19.add(new Answers(getResources().getString(R.string.answer19)));
        q = new Questions(getResources().getString(R.string.ques19),ans19);
        questions.add(q);

        List<Answers> ans20 = new ArrayList<>();
        ans20.add(new Answers(getResources().getString(R.string.answer20)));
        q = new Questions(getResources().getString(R.string.ques20),ans20);
        questions.add(q);

        List<Answers> ans21 = new ArrayList<>();
        ans21.add(new Answers(getResources().getString(R.string.answer21)));
        q = new Questions(getResources().getString(R.string.ques21),ans21);
        questions.add(q);

        List<Answers> ans22 = new ArrayList<>();
        ans22.add(new Answers(getResources().getString(R.string.answer22)));
        q = new Questions(getResources().getString(R.string.ques22),ans22);
        questions.add(q);

        List<Answers> ans23 = new ArrayList<>();
        ans23.add(new Answers(getResources().getString(R.string.answer23)));
        q = new Questions(getResources().getString(R.string.ques23),ans23);
        questions.add(q);

        List<Answers> ans24 = new ArrayList<>();
        ans24.add(new Answers(getResources().getString(R.string.answer24)));
        q = new Questions(getResources().getString(R.string.ques24),ans24);
        questions.add(q);

        List<Answers> ans25 = new ArrayList<>();
        ans25.add(new Answers(getResources().getString(R.string.answer25)));
        q = new Questions(getResources().getString(R.string.ques25),ans25);
        questions.add(q);

        List<Answers> ans26 = new ArrayList<>();
        ans26.add(new Answers(getResources().getString(R.string.answer26)));
        q = new Questions(getResources().getString(R.string.ques26),ans26);
        questions.add(q);

        List<Answers> ans27 = new ArrayList<>();
        ans27.add(new Answers(getResources().getString(R.string.answer27)));
        q = new Questions(getResources().getString(R.string.ques27),ans27);
        questions.add(q);

        List<Answers> ans28 = new ArrayList<>();
        ans28.add(new Answers(getResources().getString(R.string.answer28)));
        q = new Questions(getResources().getString(R.string.ques28),ans28);
        questions.add(q);

        List<Answers> ans29 = new ArrayList<>();
        ans29.add(new Answers(getResources().getString(R.string.answer29)));
        q = new Questions(getResources().getString(R.string.ques29),ans29);
        questions.add(q);


        // The blank line above has no effect. The sequence continues unbroken from 29 to 30, so
        // item positions stay contiguous.
        List<Answers> ans30 = new ArrayList<>();
        ans30.add(new Answers(getResources().getString(R.string.answer30)));
        q = new Questions(getResources().getString(R.string.ques30),ans30);
        questions.add(q);

        List<Answers> ans31 = new ArrayList<>();
        ans31.add(new Answers(getResources().getString(R.string.answer31)));
        q = new Questions(getResources().getString(R.string.ques31),ans31);
        questions.add(q);

        List<Answers> ans32 = new ArrayList<>();
        ans32.add(new Answers(getResources().getString(R.string.answer32)));
        q = new Questions(getResources().getString(R.string.ques32),ans32);
        questions.add(q);

        List<Answers> ans33 = new ArrayList<>();
        ans33.add(new Answers(getResources().getString(R.string.answer33)));
        q = new Questions(getResources().getString(R.string.ques33),ans33);
        questions.add(q);

        List<Answers> ans34 = new ArrayList<>();
        ans34.add(new Answers(getResources().getString(R.string.answer34)));
        q = new Questions(getResources().getString(R.string.ques34),ans34);
        questions.add(q);

        List<Answers> ans35 = new ArrayList<>();
        ans35.add(new Answers(getResources().getString(R.string.answer35)));
        q = new Questions(getResources().getString(R.string.ques35),ans35);
        questions.add(q);

        List<Answers> ans36 = new ArrayList<>();
        ans36.add(new Answers(getResources().getString(R.string.answer36)));
        q = new Questions(getResources().getString(R.string.ques36),ans36);
        questions.add(q);

        List<Answers> ans37 = new ArrayList<>();
        ans37.add(new Answers(getResources().getString(R.string.answer37)));
        q = new Questions(getResources().getString(R.string.ques37),ans37);
        questions.add(q);

        List<Answers> ans38 = new ArrayList<>();
        ans38.add(new Answers(getResources().getString(R.string.answer38)));
        q = new Questions(getResources().getString(R.string.ques38),ans38);
        questions.add(q);

        List<Answers> ans39 = new ArrayList<>();
        ans39.add(new Answers(getResources().getString(R.string.answer39)));
        q = new Questions(getResources().getString(R.string.ques39),ans39);
        questions.add(q);

        List<Answers> ans40 = new ArrayList<>();
        ans40.add(new Answers(getResources().getString(R.string.answer40)));
        q = new Questions(getResources().getString(R.string.ques40),ans40);
        questions.add(q);

        List<Answers> ans41 = new ArrayList<>();
        ans41.add(new Answers(getResources().getString(R.string.answer41)));
        q = new Questions(getResources().getString(R.string.ques41),ans41);
        questions.add(q);

        List<Answers> ans42 = new ArrayList<>();
        ans42.add(new Answers(getResources().getString(R.string.answer42)));
        q = new Questions(getResources().getString(R.string.ques42),ans42);
        questions.add(q);

        List<Answers> ans43 = new ArrayList<>();
        ans43.add(new Answers(getResources().getString(R.string.answer43)));
        q = new Questions(getResources().getString(R.string.ques43),ans43);
        questions.add(q);

        List<Answers> ans44 = new ArrayList<>();
        ans44.add(new Answers(getResources().getString(R.string.answer44)));
        q = new Questions(getResources().getString(R.string.ques44),ans44);
        questions.add(q);

        List<Answers> ans45 = new ArrayList<>();
        ans45.add(new Answers(getResources().getString(R.string.answer45)));
        q = new Questions(getResources().getString(R.string.ques45),ans45);
        questions.add(q);

        List<Answers> ans46 = new ArrayList<>();
        ans46.add(new Answers(getResources().getString(R.string.answer46)));
        q = new Questions(getResources().getString(R.string.ques46),ans46);
        questions.add(q);

        List<Answers> ans47 = new ArrayList<>();
        ans47.add(new Answers(getResources().getString(R.string.answer47)));
        q = new Questions(getResources().getString(R.string.ques47),ans47);
        questions.add(q);

        List<Answers> ans48 = new ArrayList<>();
        ans48.add(new Answers(getResources().getString(R.string.answer48)));
        q = new Questions(getResources().getString(R.string.ques48),ans48);
        questions.add(q);

        List<Answers> ans49 = new ArrayList<>();
        ans49.add(new Answers(getResources().getString(R.string.answer49)));
        q = new Questions(getResources().getString(R.string.ques49),ans49);
        questions.add(q);

        List<Answers> ans50 = new ArrayList<>();
        ans50.add(new Answers(getResources().getString(R.string.answer50)));
        q = new Questions(getResources().getString(R.string.ques50),ans50);
        questions.add(q);

        List<Answers> ans51 = new ArrayList<>();
        ans51.add(new Answers(getResources().getString(R.string.answer51)));
        q = new Questions(getResources().getString(R.string.ques51),ans51);
        questions.add(q);

        // This final block makes 52 entries in total, from index 0 holding ques1 to index 51
        // holding ques52.
        List<Answers> ans52 = new ArrayList<>();
        ans52.add(new Answers(getResources().getString(R.string.answer52)));
        q = new Questions(getResources().getString(R.string.ques52),ans52);
        questions.add(q);

        // The adapter is given the finished list once, after every item has been added. Items
        // added to this list later would not be reported to the adapter by anything in this
        // method.
        recyclerView.setAdapter(new AnswerAdapter(questions));
    }

    @Override
    public void onBackPressed() {
        // Only the default behaviour is used, which for an activity like this one closes it.
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        // The activity is passed to AllTopic before super.onDestroy runs, so the release happens
        // while this activity has not yet finished its own teardown. That matches the Dialog that
        // onCreate bound to this activity.
        AllTopic.releaseAboutDialog(this);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main,menu);
        // Returning true is what lets the inflated menu items appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each case does its action and breaks. Control then always reaches the call to super, so
        // the return value comes from the superclass whether or not an id matched here.
        switch (item.getItemId()){
            case android.R.id.home:{
                // The home case is reached through the up arrow enabled in onCreate and closes the
                // screen, as the back button would.
                finish();
                break;
            }
            case R.id.share:{
                shareApp();
                break;
            }
            case R.id.rate:{
                rateMe();
                break;
            }
            case R.id.about:{
                aboutPopup();
                break;
            }
        }
        // Ids not listed above, and the handled ones after their action, all end here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the text of the share_link resource as plain text to whichever app the user picks.
     */
    public void shareApp(){
        Intent sharing = new Intent(Intent.ACTION_SEND);
        sharing.setType("text/plain");
        String shareSub = getString(R.string.share_link);
        sharing.putExtra(Intent.EXTRA_TEXT, shareSub);
        // createChooser makes the system show an app picker on every call, instead of reusing a
        // remembered default app.
        startActivity(Intent.createChooser(sharing, "Share Via"));
        // startActivity returns without waiting for the share, so this toast appears as soon as
        // the chooser opens, not after anything has been sent.
        Toast.makeText(getApplicationContext(), "You click on Share", Toast.LENGTH_LONG).show();

    }

    /**
     * Opens rate_link1 first. If no installed app can handle that URI, startActivity throws
     * ActivityNotFoundException and the catch opens rate_link2 instead.
     */
    public void rateMe(){
        try {
            Intent rateApp = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.rate_link1)));
            // If this call throws, no activity starts for rate_link1, so the user is not shown
            // both links.
            startActivity(rateApp);
        } catch (ActivityNotFoundException e) {
            Intent rateApp = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.rate_link2)));
            startActivity(rateApp);
        }
    }

    /**
     * setContentView runs on every call, so the popup's views are inflated again each time and
     * their listeners are attached to the new views. This method must follow onCreate, because
     * only onCreate stores a Dialog in AllTopic.aboutDialog.
     */
    public void aboutPopup(){
        AllTopic.aboutDialog.setContentView(R.layout.about_popup);
        TextView title = AllTopic.aboutDialog.findViewById(R.id.titleTv);
        TextView appVersion = AllTopic.aboutDialog.findViewById(R.id.titleTv);

        // findViewById is called on the Dialog, not the activity, because these views belong to
        // the inflated about_popup layout.
        ImageView closePopupImg = AllTopic.aboutDialog.findViewById(R.id.closePopupImg);
        // Closing hides the same static Dialog instead of discarding it, so a later aboutPopup
        // call can fill and show it again.
        closePopupImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllTopic.aboutDialog.dismiss();
            }
        });

        // Tapping this image opens a fixed web address in an app that handles ACTION_VIEW, usually
        // a browser.
        ImageView followInsta = AllTopic.aboutDialog.findViewById(R.id.followInsta);
        followInsta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Intent reuses the name followInsta. Inside onClick it hides the outer
                // ImageView variable of the same name, which is why the image itself can't be
                // referenced by that name here.
                Intent followInsta = new Intent(Intent.ACTION_VIEW, Uri.parse("https://developer-profile.example/"));
                startActivity(followInsta);
            }
        });


        // A transparent window background removes the Dialog's default frame colour, so only what
        // about_popup draws is visible.
        AllTopic.aboutDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Calling show again while the Dialog is already visible keeps the same single window,
        // since it is one shared instance.
        AllTopic.aboutDialog.show();
    }
}
