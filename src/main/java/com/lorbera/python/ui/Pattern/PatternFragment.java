/*
 * Lists pattern-code examples and opens CodeDisplay for the one the user taps. Each row pairs a
 * title and a description from string arrays with one of twenty drawables. The host activity is
 * cast to Home on attach and then supplies the SharedPreferences file, the action bar and the
 * context for inflating rows. onCreateView inflates the layout, sets the title and calls
 * ListSetup, which installs the inner Adapter and a click listener. A tap writes the tapped title
 * into the shared preferences and then starts CodeDisplay with an Intent that carries no extras.
 */
package com.lorbera.python.ui.Pattern;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.lorbera.python.CodeDisplay;
import com.lorbera.python.Home;
import com.lorbera.python.R;

public class PatternFragment extends Fragment {

    ListView listView;
    /**
     * Both of these are static, so every instance of the fragment shares them and other classes
     * can reach them; each onCreateView replaces the preferences handle.
     */
    public static String SEL_CODE;
    public static SharedPreferences sharedPreferences;
    /**
     * The host activity, set in onAttach. onCreateView and ListSetup use it, so it must be set
     * before the view is created.
     */
    Home mHome;
    Adapter adapter;



    /**
     * Both overloads cast the host to Home, so attaching this fragment to any other activity
     * throws ClassCastException.
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        mHome=(Home)activity;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mHome=(Home)context;
    }



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.fragment_pattern,container,false);
        // Opens the private preferences file named "SEL_CODE" through the host and stores it in
        // the static field that the click listener writes to.
        sharedPreferences=mHome.getSharedPreferences("SEL_CODE",mHome.MODE_PRIVATE);
        getActionBar().setTitle("Pattern Code");
        listView=v.findViewById(R.id.codeListV);
        // ListSetup runs only after listView and sharedPreferences are assigned, because it uses
        // both.
        ListSetup();
        return v;

    }

    /**
     * Reaches the action bar by casting getActivity() to Home, which is the same host that mHome
     * holds once the fragment is attached.
     */
    private ActionBar getActionBar() {
        return ((Home) getActivity()).getSupportActionBar();
    }

    public void ListSetup() {

        // title, desc and img are parallel arrays indexed by list position. The row count comes
        // from title, so desc must have at least as many entries as title, and img has exactly
        // twenty; for example, a title array of 21 entries would fail on img[20].
        String title[] = getResources().getStringArray(R.array.title);
        String desc[] = getResources().getStringArray(R.array.desc);
        Integer img[] = {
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
                R.drawable.pattern_20
        };

         // mHome is the context the adapter uses to inflate its row layouts.
         adapter = new Adapter(mHome,title,desc,img);
        listView.setAdapter(adapter);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Cases 0 through 20 all do the same thing: they store title[position] and open
                // CodeDisplay. For example, tapping row 3 stores title[3]. Any position above 20
                // matches no case, and the tap does nothing.
                switch (position){

                    case 0:
                        // apply() updates the in-memory preferences at once and writes to disk
                        // later, so the value is already set when startActivity on the next line
                        // runs.
                        sharedPreferences.edit().putString(SEL_CODE,title[position]).apply();
                        startActivity(new Intent(mHome,CodeDisplay.class));

                        break;

                    case 1:
                        sharedPreferences.edit().putString(SEL_CODE,title[position]).apply();
                        startActivity(new Intent(mHome,CodeDisplay.class));

                        break;

                    case 2:
                        sharedPreferences.edit().putString(SEL_CODE,title[position]).apply();
                        startActivity(new Intent(mHome,CodeDisplay.class));

                        break;

                    case 3:
                        sharedPreferences.edit().putString(SEL_CODE,title[position]).apply();
                        startActivity(new Intent(mHome,CodeDisplay.class));

                        break;

                    case 4:
                        sharedPreferences.edit().putString(SEL_CODE,title[position]).apply();
                        startActivity(new Intent(mHome,CodeDisplay.class));

                        break;

                    case 5:
                        sharedPreferences.edit().putString(SEL_CODE,title[position]).apply();
                        startActivity(new Intent(mHome,CodeDisplay.class));

                        break;

                    case 6:
                        sharedPreferences.edit().putString(SEL_CODE,title[position]).apply();
                        startActivity(new Intent(mHome,CodeDisplay.class));

                        break;

                    case 7:
                        sharedPreferences.edit().putString(SEL_CODE,title[position]).apply();
                        startActivity(new Intent(mHome,CodeDisplay.class));

                        break;

                    case 8:
                        sharedPreferences.edit().putString(SEL_CODE,title[position]).apply();
                        startActivity(new Intent(mHome,CodeDisplay.class));

                        break;

                    case 9:
                        sharedPreferences.edit().putString(SEL_CODE,title[position]).apply();
                        startActivity(new Intent(mHome,CodeDisplay.class));

                        break;

                    case 10:
                        sharedPreferences.edit().putString(SEL_CODE,title[position]).apply();
                        startActivity(new Intent(mHome,CodeDisplay.class));

                        break;

                    case 11:
                        sharedPreferences.edit().putString(SEL_CODE,title[position]).apply();
                        startActivity(new Intent(mHome,CodeDisplay.class));

                        break;

                    case 12:
                        sharedPreferences.edit().putString(SEL_CODE,title[position]).apply();
                        startActivity(new Intent(mHome,CodeDisplay.class));

                        break;

                    case 13:
                        sharedPreferences.edit().putString(SEL_CODE,title[position]).apply();
                        startActivity(new Intent(mHome,CodeDisplay.class));

                        break;

                    case 14:
                        sharedPreferences.edit().putString(SEL_CODE,title[position]).apply();
                        startActivity(new Intent(mHome,CodeDisplay.class));

                        break;

                    case 15:
                        sharedPreferences.edit().putString(SEL_CODE,title[position]).apply();
                        startActivity(new Intent(mHome,CodeDisplay.class));

                        break;

                    case 16:
                        sharedPreferences.edit().putString(SEL_CODE,title[position]).apply();
                        startActivity(new Intent(mHome,CodeDisplay.class));

                        break;

                    case 17:
                        sharedPreferences.edit().putString(SEL_CODE,title[position]).apply();
                        startActivity(new Intent(mHome,CodeDisplay.class));

                        break;

                    case 18:
                        sharedPreferences.edit().putString(SEL_CODE,title[position]).apply();
                        startActivity(new Intent(mHome,CodeDisplay.class));

                        break;

                    case 19:
                        sharedPreferences.edit().putString(SEL_CODE,title[position]).apply();
                        startActivity(new Intent(mHome,CodeDisplay.class));

                        break;

                    // This case can only be reached if the title array has at least 21 entries,
                    // because the row count is the title length.
                    case 20:
                        sharedPreferences.edit().putString(SEL_CODE,title[position]).apply();
                        startActivity(new Intent(mHome,CodeDisplay.class));

                        break;

                }

            }
        });




    }


    /**
     * A ListView adapter over the parallel title, description and image arrays. Each row shows the
     * three values at its position.
     */
    public class Adapter extends BaseAdapter{

        private Context context;
        private String[]codeTitleAr;
        private String[]codeDescAr;
        private Integer[]codeImgAr;
        private TextView titleTxt,descTxt;
        private ImageView codeImg;

        public Adapter(Context context,String[]codeTitleAr,String[]codeDescAr, Integer[]codeImgAr){
            this.context=context;
            this.codeTitleAr=codeTitleAr;
            this.codeDescAr=codeDescAr;
            this.codeImgAr=codeImgAr;
        }


        @Override
        public int getCount() {
            // Only the title array sets the count, so the other two arrays must be at least as
            // long as it.
            return codeTitleAr.length;
        }

        @Override
        public Object getItem(int position) {
            // The item is the title string itself, not a row object.
            return codeTitleAr[position];
        }

        @Override
        public long getItemId(int position) {
            // The id is simply the position, and it reaches onItemClick as the id argument.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new holder is made on every call. When a recycled row arrives, this holder is
            // discarded and the one stored in the row's tag is used instead.
            ViewHolder holder =new ViewHolder();
            View row=convertView;

            // Inflates a row only when ListView has no recycled view to offer. The holder is saved
            // as the row's tag, so findViewById runs once for each row view rather than on every
            // call.
            if(row==null) {
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                row = layoutInflater.inflate(R.layout.single_code_ex_item, parent, false);
                holder.codeTitle=row.findViewById(R.id.cTitle);
                holder.codeDesc=row.findViewById(R.id.cDesc);
                holder.codeImg=row.findViewById(R.id.CodeImg);
                row.setTag(holder);

            }
            else {
               holder=(ViewHolder) row.getTag();

            }
            // All three views are set on every call, because a recycled row still shows the data
            // of its earlier position.
            holder.codeTitle.setText(codeTitleAr[position]);
            holder.codeDesc.setText(codeDescAr[position]);
            // The Integer resource id is unboxed here, and the img array has only twenty entries,
            // so it can serve positions 0 to 19.
            holder.codeImg.setImageResource(codeImgAr[position]);


            return row;

        }










    }

    /**
     * Caches the three child views of one row. It is a non-static inner class, so each instance
     * also holds a reference to the fragment.
     */
    public class ViewHolder{
        TextView codeTitle;
        TextView codeDesc;
        ImageView codeImg;
    }
}
