/*
 * Builds an about screen whose two clickable views leave the app. The image opens a web profile in
 * whichever app handles a view intent. The mail text view builds a send intent addressed to one
 * fixed recipient. It asks the package manager which activities accept that intent, pins it to a
 * matching mail client if one is found, and otherwise lets the system choose. A missing handler
 * for the email intent is reported in a toast.
 */
package com.lorbera.python.ui.about;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lorbera.python.R;

import java.util.List;
import java.util.Objects;

public class AboutFragment extends Fragment {

    ImageView followInsta;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_about, container, false);


        followInsta = view.findViewById(R.id.followInsta);
        followInsta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample_profile/?hl=en")));
            }
        });

        // Text View for mail
        TextView mail = view.findViewById(R.id.mail);
        mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.setType("text/html");
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
                    // requireNonNull throws if the fragment is no longer attached when the click
                    // arrives.
                    PackageManager packageManager = Objects.requireNonNull(getActivity()).getPackageManager();     // package manager to get info's related to applications
                    List<ResolveInfo> emailApps = packageManager.queryIntentActivities(emailIntent, 0);

                    ResolveInfo best = null;
                    // There is no break, so each match overwrites best and the last match wins;
                    // for a list [A, B ending ".gm", C whose name contains "gmail"], C is chosen.
                    for (final ResolveInfo info : emailApps)
                        if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))
                            best = info;
                    // With no match the intent stays implicit and the system resolves the handler.
                    if (best != null)
                        emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
                    startActivity(emailIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getContext(), "error: " + e, Toast.LENGTH_LONG).show();
                }
            }
        });
        return view;
    }
}
