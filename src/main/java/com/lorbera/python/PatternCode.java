/*
 * Lists twenty pattern-program examples and opens a code screen for the one tapped. ListSetup
 * reads titles and descriptions from array resources and pairs them with twenty drawables in an
 * inner BaseAdapter. On a tap it writes the tapped title into shared preferences under the
 * SEL_CODE key, then starts CodeDispActivity with no intent extras. The about dialog lives in the
 * static AllTopic.aboutDialog field. onCreate creates it, onResume recreates it when
 * AllTopic.ownsAboutDialog reports false, and onDestroy passes this activity to
 * AllTopic.releaseAboutDialog. Options-menu items finish the screen, show the popup, open a rate
 * link or start a share chooser.
 */
package com.lorbera.python;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

public class PatternCode extends AppCompatActivity {
    /**
     * Set once in ListSetup and attached to listView.
     */
    Adapter adapter;
    /**
     * Public and static, so it is reachable without an instance of this activity. It is reassigned
     * on every onCreate.
     */
    public static SharedPreferences sharedPreferences;
    /**
     * The key under which the tapped title is stored. Every list tap writes to this same key, so
     * only the latest choice is kept.
     */
    public static String SEL_CODE;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pattern_code);
        // No toolbar is installed here, so this relies on the action bar supplied by the
        // activity's theme.
        getSupportActionBar().setTitle("Pattern Programs");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The file name "SEL_CODE" is unrelated to the static key field of the same name.
        sharedPreferences = getSharedPreferences("SEL_CODE", Context.MODE_PRIVATE);
        // AllTopic.aboutDialog is static and shared. This overwrites whatever dialog it held with
        // one built on this activity.
        AllTopic.aboutDialog = new Dialog(this);
        listView = findViewById(R.id.codeListV);

        ListSetup();
    }

    public void ListSetup() {
        // The title array's length sets the row count. description and codeImg need at least that
        // many entries, or getView throws ArrayIndexOutOfBoundsException.
        String[] title = getResources().getStringArray(R.array.title);
        String[] description = getResources().getStringArray(R.array.desc);
        // Boxed Integer because the Adapter constructor takes Integer[]. Row i shows entry i, so
        // row 0 shows pattern_1 and row 19 shows pattern_20.
        Integer[] codeImg = {
                R.drawable.pattern_1,
                R.drawable.pattern_2,
                R.drawable.pattern_3,
                R.drawable.pattern_4,
                R.drawable.pattern_5,
                R.drawable.pattern_6,
                R.drawable.pattern_7,
                R.drawable.pattern_8,
                R.drawable.pattern_9,
                R.drawable.pattern_10,
                R.drawable.pattern_11,
                R.drawable.pattern_12,
                R.drawable.pattern_13,
                R.drawable.pattern_14,
                R.drawable.pattern_15,
                R.drawable.pattern_16,
                R.drawable.pattern_17,
                R.drawable.pattern_18,
                R.drawable.pattern_19,
                R.drawable.pattern_20,
        };
        // The activity is passed as the Context that Adapter uses to inflate row layouts.
        adapter = new Adapter(PatternCode.this, title, description, codeImg);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Every case runs the same two steps, so the result depends only on position. For
                // example, tapping the third row gives position 2, which stores title[2]. A
                // position with no case does nothing.
                switch (position) {
                    case 0:
                        // apply updates the in-memory preferences at once and writes to disk
                        // later. A reader of the same preferences file in the next screen already
                        // sees the new title.
                        sharedPreferences.edit().putString(SEL_CODE, title[position]).apply();
                        // The activity is started right after the write, and the selection travels
                        // only through the preferences.
                        startActivity(new Intent(PatternCode.this, CodeDispActivity.class));
                        break;
                    case 1:
                        sharedPreferences.edit().putString(SEL_CODE, title[position]).apply();
                        startActivity(new Intent(PatternCode.this, CodeDispActivity.class));
                        break;
                    case 2:
                        sharedPreferences.edit().putString(SEL_CODE, title[position]).apply();
                        startActivity(new Intent(PatternCode.this, CodeDispActivity.class));
                        break;
                    case 3:
                        sharedPreferences.edit().putString(SEL_CODE, title[position]).apply();
                        startActivity(new Intent(PatternCode.this, CodeDispActivity.class));
                        break;
                    case 4:
                        sharedPreferences.edit().putString(SEL_CODE, title[position]).apply();
                        startActivity(new Intent(PatternCode.this, CodeDispActivity.class));
                        break;
                    case 5:
                        sharedPreferences.edit().putString(SEL_CODE, title[position]).apply();
                        startActivity(new Intent(PatternCode.this, CodeDispActivity.class));
                        break;
                    case 6:
                        sharedPreferences.edit().putString(SEL_CODE, title[position]).apply();
                        startActivity(new Intent(PatternCode.this, CodeDispActivity.class));
                        break;
                    case 7:
                        sharedPreferences.edit().putString(SEL_CODE, title[position]).apply();
                        startActivity(new Intent(PatternCode.this, CodeDispActivity.class));
                        break;
                    case 8:
                        sharedPreferences.edit().putString(SEL_CODE, title[position]).apply();
                        startActivity(new Intent(PatternCode.this, CodeDispActivity.class));
                        break;
                    case 9:
                        sharedPreferences.edit().putString(SEL_CODE, title[position]).apply();
                        startActivity(new Intent(PatternCode.this, CodeDispActivity.class));
                        break;
                    case 10:
                        sharedPreferences.edit().putString(SEL_CODE, title[position]).apply();
                        startActivity(new Intent(PatternCode.this, CodeDispActivity.class));
                        break;
                    case 11:
                        sharedPreferences.edit().putString(SEL_CODE, title[position]).apply();
                        startActivity(new Intent(PatternCode.this, CodeDispActivity.class));
                        break;
                    case 12:
                        sharedPreferences.edit().putString(SEL_CODE, title[position]).apply();
                        startActivity(new Intent(PatternCode.this, CodeDispActivity.class));
                        break;
                    case 13:
                        sharedPreferences.edit().putString(SEL_CODE, title[position]).apply();
                        startActivity(new Intent(PatternCode.this, CodeDispActivity.class));
                        break;
                    case 14:
                        sharedPreferences.edit().putString(SEL_CODE, title[position]).apply();
                        startActivity(new Intent(PatternCode.this, CodeDispActivity.class));
                        break;
                    case 15:
                        sharedPreferences.edit().putString(SEL_CODE, title[position]).apply();
                        startActivity(new Intent(PatternCode.this, CodeDispActivity.class));
                        break;
                    case 16:
                        sharedPreferences.edit().putString(SEL_CODE, title[position]).apply();
                        startActivity(new Intent(PatternCode.this, CodeDispActivity.class));
                        break;
                    case 17:
                        sharedPreferences.edit().putString(SEL_CODE, title[position]).apply();
                        startActivity(new Intent(PatternCode.this, CodeDispActivity.class));
                        break;
                    case 18:
                        sharedPreferences.edit().putString(SEL_CODE, title[position]).apply();
                        startActivity(new Intent(PatternCode.this, CodeDispActivity.class));
                        break;
                    case 19:
                        sharedPreferences.edit().putString(SEL_CODE, title[position]).apply();
                        startActivity(new Intent(PatternCode.this, CodeDispActivity.class));
                        break;
                    case 20:
                        sharedPreferences.edit().putString(SEL_CODE, title[position]).apply();
                        startActivity(new Intent(PatternCode.this, CodeDispActivity.class));
                        break;
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The code screen opened from this list replaces the shared dialog, so take it back on return.
        if (!AllTopic.ownsAboutDialog(this)) {
            AllTopic.aboutDialog = new Dialog(this);
        }
    }

    /**
     * The shared dialog is handed back before super.onDestroy, while this activity still exists.
     */
    @Override
    protected void onDestroy() {
        AllTopic.releaseAboutDialog(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every branch falls through to the super call, as does any id not listed.
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                break;

            case R.id.about:
                aboutPopup();
                break;

            case R.id.rate:
                rateMe();
                break;

            case R.id.share:
                shareApp();
                break;

        }

        return super.onOptionsItemSelected(item);
    }

    public void shareApp() {

        // Shares share_link as plain text through a chooser titled "Share Via". The toast below
        // shows whether or not anything is sent.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_link));
        startActivity(Intent.createChooser(shareIntent, "Share Via"));

        Toast.makeText(getApplicationContext(), "You click on Share", Toast.LENGTH_LONG).show();

    }

    public void rateMe() {

        // If no app handles rate_link1, the ActivityNotFoundException handler opens rate_link2
        // instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.rate_link1))));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.rate_link2))));
        }
    }

    public void aboutPopup() {

        // Works on the shared static dialog, so whatever AllTopic.aboutDialog holds now is what
        // gets filled and shown. onResume tries to make that this activity's own dialog.
        AllTopic.aboutDialog.setContentView(R.layout.about_popup);
        TextView versionTv = AllTopic.aboutDialog.findViewById(R.id.titleTv);
        TextView versionTv2 = AllTopic.aboutDialog.findViewById(R.id.titleTv);
        ImageView close = AllTopic.aboutDialog.findViewById(R.id.closePopupImg);
        // Close only hides the shared dialog. It stays in AllTopic.aboutDialog for the next call.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AllTopic.aboutDialog.dismiss();
            }
        });

        ImageView follow = AllTopic.aboutDialog.findViewById(R.id.followInsta);
        follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_user/?hl=en")));
            }
        });
        // A transparent window background leaves only the popup layout visible, without the
        // default dialog frame.
        AllTopic.aboutDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AllTopic.aboutDialog.show();
    }

    /**
     * Feeds the ListView from three parallel arrays indexed by row position. getView reuses
     * recycled row views through a ViewHolder kept in each view's tag.
     */
    public class Adapter extends BaseAdapter {

        private Context context;
        private String[] codeTitleAr;
        private String[] codeDescAr;
        private Integer[] codeImgAr;

        private TextView titleTxt;
        private TextView descTxt;
        private ImageView codeImg;

        public Adapter(Context context, String[] title, String[] description, Integer[] image) {
            this.context = context;
            this.codeTitleAr = title;
            this.codeDescAr = description;
            this.codeImgAr = image;

        }

        @Override
        public int getCount() {
            // One row per title. The other two arrays are indexed with the same i but are not
            // counted.
            return codeTitleAr.length;
        }

        @Override
        public Object getItem(int i) {
            // The item is the title string, and the id below is the position. The id that
            // onItemClick receives therefore equals position.
            return codeTitleAr[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new holder is made on every call, but it is kept only when a fresh row is
            // inflated. On a recycled row, the cached holder from the tag replaces it.
            ViewHolder viewHolder = new ViewHolder();
            if (view == null) {
                // Passing the parent with false applies its layout params without attaching the
                // row. The ListView adds the row itself.
                view = LayoutInflater.from(context).inflate(R.layout.single_code_ex_item, viewGroup, false);

                viewHolder.codeTitle = view.findViewById(R.id.cTitle);
                viewHolder.codeDesc = view.findViewById(R.id.cDesc);
                viewHolder.codeImg = view.findViewById(R.id.CodeImg);

                // Storing the holder in the tag means the three findViewById lookups run once per
                // row view, not once per bind.
                view.setTag(viewHolder);
            } else {

                viewHolder = (ViewHolder) view.getTag();
            }

            // All three fields are set on every call because a recycled view still shows the
            // previous row's content.
            viewHolder.codeTitle.setText(codeTitleAr[i]);
            viewHolder.codeDesc.setText(codeDescAr[i]);
            // codeImgAr[i] is unboxed to an int here, so a null entry would throw
            // NullPointerException.
            viewHolder.codeImg.setImageResource(codeImgAr[i]);
            return view;
        }
    }

    /**
     * Caches one row's three child views so a recycled row can be rebound without searching its
     * layout again.
     */
    private class ViewHolder {
        TextView codeTitle;
        TextView codeDesc;
        ImageView codeImg;
    }
}
