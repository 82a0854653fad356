/*
 * Shows the full list of Python lesson topics and opens a lesson screen for the tapped row.
 * onCreate builds the list through listSetup, where SeeAllAdapter draws each row from three
 * parallel arrays and a position switch picks the lesson to open. The action-bar menu shares the
 * app, opens a rating page, shows an about popup, or closes the screen. The about popup uses one
 * static Dialog. The screen replaces that Dialog on create and on resume when another screen made
 * it, and drops it on destroy only when this screen made it.
 */
package com.lorbera.python;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lorbera.python.activities.ClassObject;
import com.lorbera.python.activities.Conditional;
import com.lorbera.python.activities.Constructor;
import com.lorbera.python.activities.Datatype;
import com.lorbera.python.activities.Dictionary;
import com.lorbera.python.activities.Exceptions;
import com.lorbera.python.activities.FileIo;
import com.lorbera.python.activities.Functions;
import com.lorbera.python.activities.Inheritance;
import com.lorbera.python.activities.List;
import com.lorbera.python.activities.Loops;
import com.lorbera.python.activities.Modules;
import com.lorbera.python.activities.Operator;
import com.lorbera.python.activities.PyString;
import com.lorbera.python.activities.Sets;
import com.lorbera.python.activities.Tuple;
import com.lorbera.python.activities.Variable;

public class AllTopic extends AppCompatActivity {

    ListView listView;
    /**
     * Static, so one instance is shared across the class; ownsAboutDialog and releaseAboutDialog
     * check which screen created it before it is replaced or dropped.
     */
    static Dialog aboutDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_topic);
        getSupportActionBar().setTitle("All Topic");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Each create makes a new dialog bound to this screen and overwrites whatever the static
        // field held; aboutPopup relies on this field being non-null.
        aboutDialog=new Dialog(this);
        listView = findViewById(R.id.SeeAllTopicListView);
        listSetup();
    }

    public void listSetup() {

        // The title array sets the row count, and descriptions and images are read at the same
        // position, so descStr and imgArr must hold at least as many entries as titles, in the
        // same order.
        String titleStr[] = getResources().getStringArray(R.array.TopicTitle);
        String descStr[] = getResources().getStringArray(R.array.TopicsDesc);
        // Banner order must match the title order: entry 0 belongs to the first title, entry 19 to
        // the last.
        int imgArr[] = {
                R.drawable.basic_banner,
                R.drawable.variables_banner,
                R.drawable.operators_banner,
                R.drawable.datatypes_banner,
                R.drawable.condition_banner,
                R.drawable.loop_banner,
                R.drawable.functions_banner,
                R.drawable.exception_banner,
                R.drawable.modules,
                R.drawable.file_banner,
                R.drawable.py_dtbanner,
                R.drawable.list_banner,
                R.drawable.tuple_banner,
                R.drawable.sets_banner,
                R.drawable.dictionary_banner,
                R.drawable.classes_banner,
                R.drawable.constructor_banner,
                R.drawable.inheritance_banner,
                R.drawable.interview_ques,
                R.drawable.pattern_banner
        };

        SeeAllAdapter seeAllAdapter = new SeeAllAdapter(AllTopic.this, titleStr, descStr, imgArr);
        listView.setAdapter(seeAllAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the order of the title resource: 0 opens Basicpy, 10 opens
                // PyString, 19 opens PatternCode. Any other position matches no case and does
                // nothing. Reordering the titles or banners needs the same change here.
                switch (position) {
                    case 0:
                        startActivity(new Intent(AllTopic.this,Basicpy.class));
                        break;
                    case 1:
                        startActivity(new Intent(AllTopic.this, Variable.class));
                        break;
                    case 2:
                        startActivity(new Intent(AllTopic.this,Operator.class));
                        break;
                    case 3:
                        startActivity(new Intent(AllTopic.this,Datatype.class));
                        break;
                    case 4:
                        startActivity(new Intent(AllTopic.this,Conditional.class));
                        break;
                    case 5:
                        startActivity(new Intent(AllTopic.this,Loops.class));
                        break;
                    case 6:
                        startActivity(new Intent(AllTopic.this,Functions.class));
                        break;
                    case 7:
                        startActivity(new Intent(AllTopic.this,Exceptions.class));
                        break;
                    case 8:
                        startActivity(new Intent(AllTopic.this,Modules.class));
                        break;
                    case 9:
                        startActivity(new Intent(AllTopic.this, FileIo.class));
                        break;
                    case 10:
                        startActivity(new Intent(AllTopic.this, PyString.class));
                        break;
                    case 11:
                        startActivity(new Intent(AllTopic.this,List.class));
                        break;
                    case 12:
                        startActivity(new Intent(AllTopic.this,Tuple.class));
                        break;
                    case 13:
                        startActivity(new Intent(AllTopic.this,Sets.class));
                        break;
                    case 14:
                        startActivity(new Intent(AllTopic.this,Dictionary.class));
                        break;
                    case 15:
                        startActivity(new Intent(AllTopic.this,ClassObject.class));
                        break;
                    case 16:
                        startActivity(new Intent(AllTopic.this,Constructor.class));
                        break;
                    case 17:
                        startActivity(new Intent(AllTopic.this,Inheritance.class));
                        break;
                    case 18:
                        startActivity(new Intent(AllTopic.this,IntervQues.class));
                        break;
                    case 19:
                        startActivity(new Intent(AllTopic.this, PatternCode.class));
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A screen opened from this list replaces the shared dialog, so take it back on return.
        if (!ownsAboutDialog(this)) {
            // The dialog's base context is compared with this screen, so a null field or a dialog
            // made by any other screen is replaced with one bound here.
            aboutDialog=new Dialog(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so the static field no longer holds this screen; a dialog
        // made by a different instance is left untouched.
        releaseAboutDialog(this);
        super.onDestroy();
    }

    /** Whether the shared about dialog was made by the given screen. */
    static boolean ownsAboutDialog(Activity owner) {
        // Dialog.getContext returns a wrapper around the context passed to the Dialog constructor,
        // so unwrapping it once gives the screen that created the dialog.
        return aboutDialog != null && ((ContextWrapper) aboutDialog.getContext()).getBaseContext() == owner;
    }

    /**
     * Dismisses and drops the shared about dialog when the given screen made it, so the static
     * field keeps no destroyed screen or its window.
     */
    static void releaseAboutDialog(Activity owner) {
        if (ownsAboutDialog(owner)) {
            // The dialog is dismissed before the field is cleared so its window does not stay on
            // screen after its owner is gone.
            aboutDialog.dismiss();
            aboutDialog = null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Each handled case breaks and then still returns super's result. For the home arrow,
            // finish ends this screen and shows the one beneath it.
            case R.id.share:
                shareApp();
                break;
            case R.id.rate:
                rateMe();
                break;
            case R.id.about:
                aboutPopup();
                break;
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void shareApp() {
        // Sends the share_link string as plain text through a system chooser titled "Share Via".
        // The toast appears as soon as the chooser is launched, whether or not a target is picked.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_link));
        startActivity(Intent.createChooser(sendIntent, "Share Via"));
        Toast.makeText(getApplicationContext(), "You click on Share", Toast.LENGTH_LONG).show();
    }

    public void rateMe() {
        // The first rate link is tried. If no installed app can open it, startActivity throws
        // ActivityNotFoundException and the second link is opened instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.rate_link1))));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.rate_link2))));
        }
    }

    public void aboutPopup() {

        // Setting the content view on every call inflates fresh popup views into the same dialog,
        // so the listeners below are attached anew each time.
        aboutDialog.setContentView(R.layout.about_popup);
        TextView NameTv=aboutDialog.findViewById(R.id.titleTv);
        TextView NameTv1=aboutDialog.findViewById(R.id.titleTv);
        ImageView closeImg= aboutDialog.findViewById(R.id.closePopupImg);
        ImageView instafollow= aboutDialog.findViewById(R.id.followInsta);
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aboutDialog.dismiss();
            }
        });
        instafollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/devprofile/?hl=en")));
            }
        });
        // A transparent window background leaves only the popup layout's own drawing visible.
        aboutDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        aboutDialog.show();
    }


    /**
     * Serves rows to the ListView. Positions index straight into the three arrays passed to the
     * constructor, and each inflated row keeps its child views in a MyViewHolder tag.
     */
    public class SeeAllAdapter extends BaseAdapter {

        private Context context;
        private LayoutInflater layoutInflater;

        private int[] arImg;
        private String[] arTitle, arDesc;
        private ImageView logo;
        private TextView descTxt, titleTxt;

        public SeeAllAdapter(Context context, String[] str, String[] str1, int[] img) {

            this.context = context;
            arTitle = str;
            arDesc = str1;
            arImg = img;
        }

        @Override
        public int getCount() {
            // With 20 titles the list asks for positions 0 to 19, which are the same positions the
            // click switch handles.
            return arTitle.length;
        }

        @Override
        public Object getItem(int i) {
            // The title string stands in as the item, and getItemId is simply the position.
            return arTitle[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            MyViewHolder myViewHolder;
            // A null view means there is no recycled row, so one is inflated without attaching it
            // to the parent, and its three views are looked up once and stored in the tag.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.see_all_single_item, viewGroup, false);
                myViewHolder = new MyViewHolder();
                myViewHolder.title = view.findViewById(R.id.topicTitle);
                myViewHolder.desc = view.findViewById(R.id.topicDsc);
                myViewHolder.logo = view.findViewById(R.id.logoImg);
                view.setTag(myViewHolder);
            } else {
                // A recycled row already carries its holder, so no findViewById runs. Every field
                // is then overwritten, so no stale text or image remains from the row's previous
                // position.
                myViewHolder = (MyViewHolder) view.getTag();
            }

            myViewHolder.title.setText(arTitle[position]);
            myViewHolder.desc.setText(arDesc[position]);
            myViewHolder.logo.setImageResource(arImg[position]);
            return view;
        }
    }

    /**
     * Caches the title, description and logo views of one inflated row.
     */
    private class MyViewHolder {
        private TextView title, desc;
        private ImageView logo;
    }
}
