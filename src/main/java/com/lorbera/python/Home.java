/*
 * Runs the main screen: a toolbar that serves as the action bar, a navigation drawer listing
 * R.array.drawer_items, and a content frame holding one fragment at a time. The first launch and
 * every drawer row click both go through showItem. showItem picks a fragment by position, sets the
 * action-bar title to the entry at the same position, replaces the frame's content and closes the
 * drawer. onCreate sets drawer and drawerItems before the list can call showItem.
 */
package com.lorbera.python;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.lorbera.python.ui.Pattern.PatternFragment;
import com.lorbera.python.ui.about.AboutFragment;
import com.lorbera.python.ui.basics.FragmentBasics;
import com.lorbera.python.ui.home.HomeFragment;
import com.lorbera.python.ui.interview_qus.InterviewQusFragment;
import com.lorbera.python.ui.oops.OopsFragment;
import com.lorbera.python.ui.topics.TopicFragment;

/**
 * Launcher. Its toolbar is the support action bar, and the drawer's items show their fragments in
 * the content area.
 */
public class Home extends AppCompatActivity {

    /**
     * Set in onCreate; showItem uses it to close the drawer after each pick.
     */
    DrawerLayout drawer;
    /**
     * Feeds both the list rows and the titles, so the order of this array must match the switch
     * cases in showItem.
     */
    String[] drawerItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        drawer = findViewById(R.id.drawer_layout);
        // Bound to the toolbar, so the toolbar's navigation button opens the drawer. As a drawer
        // listener it keeps the icon in step with drags, and syncState sets the icon for the
        // drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        drawerItems = getResources().getStringArray(R.array.drawer_items);
        ListView drawerList = findViewById(R.id.drawer_list);
        drawerList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, drawerItems));
        drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showItem(position);
            }
        });

        // Skipped on re-creation, so the fragment that the fragment manager restores is not
        // swapped for a new home fragment.
        if (savedInstanceState == null) {
            showItem(0);
        }
    }

    /**
     * Shows the fragment of drawer item position, in the order of R.array.drawer_items.
     */
    void showItem(int position) {
        Fragment fragment;
        // Position 3, for example, gives a TopicFragment titled drawerItems[3]; position 0 and any
        // unmatched value fall to HomeFragment.
        switch (position) {
            case 1:
                fragment = new FragmentBasics();
                break;
            case 2:
                fragment = new OopsFragment();
                break;
            case 3:
                fragment = new TopicFragment();
                break;
            case 4:
                fragment = new InterviewQusFragment();
                break;
            case 5:
                fragment = new PatternFragment();
                break;
            case 6:
                fragment = new AboutFragment();
                break;
            default:
                fragment = new HomeFragment();
                break;
        }
        // The title is read with no bounds check, so position must lie within drawerItems even
        // though the switch accepts any value.
        getSupportActionBar().setTitle(drawerItems[position]);
        // replace removes whatever fragment content_frame held, so only one is shown at a time;
        // commit runs later on the main thread, not immediately.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        drawer.closeDrawer(GravityCompat.START);
    }
}
