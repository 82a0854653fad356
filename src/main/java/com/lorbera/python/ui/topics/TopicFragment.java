/*
 * Shows a scrollable list of topics, each row with a title, a description and a banner image, and
 * opens the matching lesson screen when a row is tapped. The host is cast to Home in onAttach and
 * kept in mHome. onCreateView then inflates the layout, finds the ListView and calls listSetup.
 * listSetup builds a SeeAllAdapter from two string-array resources and a fixed array of twenty
 * drawable ids, then installs a click listener that maps each position to an activity class. The
 * order of the resource arrays, the drawable array and the switch cases must all match.
 */
package com.lorbera.python.ui.topics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorbera.python.Basicpy;
import com.lorbera.python.Home;
import com.lorbera.python.IntervQues;
import com.lorbera.python.PatternCode;
import com.lorbera.python.R;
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

public class TopicFragment extends Fragment {

    /**
     * Host activity used as the Context for the adapter and for every Intent; it is assigned in
     * onAttach, which runs before onCreateView calls listSetup.
     */
    Home mHome;
    ListView listView;

    public TopicFragment() {
        // Required empty public constructor
    }

    /**
     * Both onAttach overloads assign the same field, so it does no harm if both run; the cast
     * throws ClassCastException when the host is not a Home.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mHome = (Home) context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mHome = (Home) activity;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to container here because the fragment manager adds the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_topic, container, false);
        listView = view.findViewById(R.id.SeeAllTopicList);
        listSetup();
        return view;
    }


    public void listSetup(){
        // getCount uses the title count, so the description array must have at least as many
        // entries as the title array, or getView throws ArrayIndexOutOfBoundsException.
        String[] arTitle = getResources().getStringArray(R.array.TopicTitle);
        String[] arDesc = getResources().getStringArray(R.array.TopicsDesc);
        // Twenty banners, one per position 0 to 19; index N must be the banner for title N and for
        // switch case N.
        SeeAllAdapter seeAllAdapter = new SeeAllAdapter(mHome, arTitle, arDesc, new int[]{
                R.drawable.basic_banner, R.drawable.variables_banner, R.drawable.operators_banner, R.drawable.datatypes_banner,
                R.drawable.condition_banner, R.drawable.loop_banner, R.drawable.functions_banner, R.drawable.exception_banner,
                R.drawable.modules, R.drawable.file_banner, R.drawable.py_dtbanner, R.drawable.list_banner,
                R.drawable.tuple_banner, R.drawable.sets_banner, R.drawable.dictionary_banner, R.drawable.classes_banner,
                R.drawable.constructor_banner, R.drawable.inheritance_banner, R.drawable.interview_ques, R.drawable.pattern_banner
        });
        listView.setAdapter(seeAllAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position picks the screen to open; for example, the twelfth row
                // (position 11) opens List. Any position above 19 matches no case and does
                // nothing.
                switch (position){
                    //Fundamentals
                    case 0:
                        startActivity(new Intent(mHome, Basicpy.class));
                        break;
                    case 1:
                        startActivity(new Intent(mHome, Variable.class));
                        break;
                    case 2:
                        startActivity(new Intent(mHome, Operator.class));
                        break;
                    case 3:
                        startActivity(new Intent(mHome, Datatype.class));
                        break;
                    case 4:
                        startActivity(new Intent(mHome, Conditional.class));
                        break;
                    case 5:
                        startActivity(new Intent(mHome, Loops.class));
                        break;
                    case 6:
                        startActivity(new Intent(mHome, Functions.class));
                        break;
                    case 7:
                        startActivity(new Intent(mHome, Exceptions.class));
                        break;
                    case 8:
                        startActivity(new Intent(mHome, Modules.class));
                        break;
                    case 9:
                        startActivity(new Intent(mHome, FileIo.class));
                        break;
                    case 10:
                        startActivity(new Intent(mHome, PyString.class));
                        break;
                    //Data Structures
                    case 11:
                        startActivity(new Intent(mHome, List.class));
                        break;
                    case 12:
                        startActivity(new Intent(mHome, Tuple.class));
                        break;
                    case 13:
                        startActivity(new Intent(mHome, Sets.class));
                        break;
                    case 14:
                        startActivity(new Intent(mHome, Dictionary.class));
                        break;
                    //OOPS Programming
                    case 15:
                        startActivity(new Intent(mHome, ClassObject.class));
                        break;
                    case 16:
                        startActivity(new Intent(mHome, Constructor.class));
                        break;
                    case 17:
                        startActivity(new Intent(mHome, Inheritance.class));
                        break;
                    //Interview Question & Pattern Programming
                    case 18:
                        startActivity(new Intent(mHome, IntervQues.class));
                        break;
                    case 19:
                        startActivity(new Intent(mHome, PatternCode.class));
                        break;
                }

            }
        });
    }



    /**
     * Feeds the ListView from three parallel arrays indexed by row position, reusing recycled row
     * views through a holder stored in each view's tag.
     */
    public class SeeAllAdapter extends BaseAdapter {
        private String[] arTitle;
        private String[] arDesc;
        private int[] arImg;
        private Context context;

        public SeeAllAdapter(Context context, String[] arTitle, String[] arDesc, int[] arImg) {
            this.context = context;
            this.arTitle = arTitle;
            this.arDesc = arDesc;
            this.arImg = arImg;
        }

        @Override
        public int getCount() {
            // The row count comes only from the titles, so the description and image arrays must
            // be at least this long.
            return arTitle.length;
        }

        @Override
        public Object getItem(int position) {
            return arTitle[position];
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so an id is stable only while the arrays keep their
            // order.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh holder is allocated on every call, but it is replaced by the cached one when
            // a recycled view is passed in.
            MyViewHolder mViewHolder = new MyViewHolder();
            // Inflation and the findViewById lookups happen only for new rows; the holder is
            // stored as the view's tag so recycled rows skip both.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.see_all_single_item, parent, false);
                mViewHolder.title = convertView.findViewById(R.id.topicTitle);
                mViewHolder.desc = convertView.findViewById(R.id.topicDsc);
                mViewHolder.logo = convertView.findViewById(R.id.logoImg);
                convertView.setTag(mViewHolder);

            } else {
                mViewHolder = (MyViewHolder) convertView.getTag();
            }
            // Every field is rebound on each call because a recycled view still shows the data of
            // the row it last held.
            mViewHolder.title.setText(arTitle[position]);
            mViewHolder.desc.setText(arDesc[position]);
            mViewHolder.logo.setImageResource(arImg[position]);
            return convertView;
        }
    }

    /**
     * Caches a row's child views so getView does not look them up again for recycled rows.
     */
    private class MyViewHolder {
        private TextView title, desc;
        private ImageView logo;
    }
}
