/*
 * Shows one numbered pattern program and its printed output, chosen by a title that
 * PatternFragment stored in its shared preferences under PatternFragment.SEL_CODE. onCreate
 * creates the activity's own about dialog, finds the two views and calls CodeSetup, which picks a
 * pair of string resources from the title. A progress bar is hidden on a one-second timer that
 * runs apart from the loading. The action bar menu routes to sharing, rating and the about dialog,
 * which onDestroy dismisses.
 */
package com.lorbera.python;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lorbera.python.ui.Pattern.PatternFragment;

import thereisnospon.codeview.CodeView;
import thereisnospon.codeview.CodeViewTheme;

public class CodeDisplay extends AppCompatActivity {

    /**
     * Shows the source of the chosen program once CodeSetup has run.
     */
    private CodeView codeView;
    /**
     * Shows the output text that pairs with the program in codeView.
     */
    private TextView outputTxt;
    /**
     * Owned by this activity alone, created in onCreate and dismissed in onDestroy; aboutPopup
     * relies on it already existing.
     */
    private Dialog aboutDialog;

    /**
     * Visible while the screen starts and hidden by the delayed task posted in onCreate.
     */
    private ProgressBar mprogressbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_display);
        getSupportActionBar().setTitle("Code");
        // The up arrow enabled here is handled as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        aboutDialog =new Dialog(this);

        codeView = findViewById(R.id.codeview);
        outputTxt = findViewById(R.id.output);
        // Must come after both findViewById calls, since each matching branch writes to codeView
        // and outputTxt.
        CodeSetup();

        mprogressbar=findViewById(R.id.prgbar);
        // The Handler binds to the main thread's looper, so the progress bar can be hidden from
        // run; the delay is a fixed second, not tied to when the code finishes drawing.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Hide the progress bar after 1s
                mprogressbar.setVisibility(View.GONE);
            }
        }, 1000);
    }

    /**
     * Compares the stored title, ignoring case, against 20 fixed titles in order and loads the
     * codeN and outputN strings for the first match, N being the title's leading number. For
     * example "18 DIAMOND PATTERN" reaches the eighteenth branch and shows R.string.code18 and
     * R.string.output18. With no match, both views keep their layout content.
     */
    public void CodeSetup(){

        // The title comes from PatternFragment's static preferences, so it is whatever that
        // fragment last saved.
        String sl_code=PatternFragment.sharedPreferences.getString(PatternFragment.SEL_CODE,null);
        if (sl_code.equalsIgnoreCase("1 Star Triangle Pattern")) {
            // Theme and fillColor are set before showCode in each branch so the code is rendered
            // with the IR_BLACK colours.
            codeView.setTheme(CodeViewTheme.IR_BLACK).fillColor();
            codeView.showCode(getResources().getString(R.string.code1));
            outputTxt.setText(getResources().getString(R.string.output1));
        }
        else if (sl_code.equalsIgnoreCase("2 Star Triangle Pattern")) {
            codeView.setTheme(CodeViewTheme.IR_BLACK).fillColor();
            codeView.showCode(getResources().getString(R.string.code2));
            outputTxt.setText(getResources().getString(R.string.output2));
        }
        else if (sl_code.equalsIgnoreCase("3 Star Pyramid Pattern")) {
            codeView.setTheme(CodeViewTheme.IR_BLACK).fillColor();
            codeView.showCode(getResources().getString(R.string.code3));
            outputTxt.setText(getResources().getString(R.string.output3));
        }
        else if (sl_code.equalsIgnoreCase("4 Numeric Triangle Pattern")) {
            codeView.setTheme(CodeViewTheme.IR_BLACK).fillColor();
            codeView.showCode(getResources().getString(R.string.code4));
            outputTxt.setText(getResources().getString(R.string.output4));
        }
        else if (sl_code.equalsIgnoreCase("5 Numeric Triangle Pattern")) {
            codeView.setTheme(CodeViewTheme.IR_BLACK).fillColor();
            codeView.showCode(getResources().getString(R.string.code5));
            outputTxt.setText(getResources().getString(R.string.output5));
        }
        else if (sl_code.equalsIgnoreCase("6 Alphabetic Triangle Pattern")) {
            codeView.setTheme(CodeViewTheme.IR_BLACK).fillColor();
            codeView.showCode(getResources().getString(R.string.code6));
            outputTxt.setText(getResources().getString(R.string.output6));
        }
        else if (sl_code.equalsIgnoreCase("7 Numeric Triangle Pattern")) {
            codeView.setTheme(CodeViewTheme.IR_BLACK).fillColor();
            codeView.showCode(getResources().getString(R.string.code7));
            outputTxt.setText(getResources().getString(R.string.output7));
        }
        else if (sl_code.equalsIgnoreCase("8 Numeric Triangle Pattern")) {
            codeView.setTheme(CodeViewTheme.IR_BLACK).fillColor();
            codeView.showCode(getResources().getString(R.string.code8));
            outputTxt.setText(getResources().getString(R.string.output8));
        }
        else if (sl_code.equalsIgnoreCase("9 Numeric Triangle Pattern")) {
            codeView.setTheme(CodeViewTheme.IR_BLACK).fillColor();
            codeView.showCode(getResources().getString(R.string.code9));
            outputTxt.setText(getResources().getString(R.string.output9));
        }
        else if (sl_code.equalsIgnoreCase("10 Numeric Triangle Pattern")) {
            codeView.setTheme(CodeViewTheme.IR_BLACK).fillColor();
            codeView.showCode(getResources().getString(R.string.code10));
            outputTxt.setText(getResources().getString(R.string.output10));
        }
        else if (sl_code.equalsIgnoreCase("11 Numeric Triangle Pattern")) {
            codeView.setTheme(CodeViewTheme.IR_BLACK).fillColor();
            codeView.showCode(getResources().getString(R.string.code11));
            outputTxt.setText(getResources().getString(R.string.output11));
        }
        else if (sl_code.equalsIgnoreCase("12 Numeric Triangle Pattern")) {
            codeView.setTheme(CodeViewTheme.IR_BLACK).fillColor();
            codeView.showCode(getResources().getString(R.string.code12));
            outputTxt.setText(getResources().getString(R.string.output12));
        }
        else if (sl_code.equalsIgnoreCase("13 Numeric Palindrome Pattern")) {
            codeView.setTheme(CodeViewTheme.IR_BLACK).fillColor();
            codeView.showCode(getResources().getString(R.string.code13));
            outputTxt.setText(getResources().getString(R.string.output13));
        }
        else if (sl_code.equalsIgnoreCase("14 Heart shape Pattern")) {
            codeView.setTheme(CodeViewTheme.IR_BLACK).fillColor();
            codeView.showCode(getResources().getString(R.string.code14));
            outputTxt.setText(getResources().getString(R.string.output14));
        }
        else if (sl_code.equalsIgnoreCase("15 Stars Pattern")) {
            codeView.setTheme(CodeViewTheme.IR_BLACK).fillColor();
            codeView.showCode(getResources().getString(R.string.code15));
            outputTxt.setText(getResources().getString(R.string.output15));
        }
        else if (sl_code.equalsIgnoreCase("16 Stars Pattern")) {
            codeView.setTheme(CodeViewTheme.IR_BLACK).fillColor();
            codeView.showCode(getResources().getString(R.string.code16));
            outputTxt.setText(getResources().getString(R.string.output16));
        }
        else if (sl_code.equalsIgnoreCase("17 Stars Pattern")) {
            codeView.setTheme(CodeViewTheme.IR_BLACK).fillColor();
            codeView.showCode(getResources().getString(R.string.code17));
            outputTxt.setText(getResources().getString(R.string.output17));
        }
        else if (sl_code.equalsIgnoreCase("18 Diamond Pattern")) {
            codeView.setTheme(CodeViewTheme.IR_BLACK).fillColor();
            codeView.showCode(getResources().getString(R.string.code18));
            outputTxt.setText(getResources().getString(R.string.output18));
        }
        else if (sl_code.equalsIgnoreCase("19 Stars Pattern")) {
            codeView.setTheme(CodeViewTheme.IR_BLACK).fillColor();
            codeView.showCode(getResources().getString(R.string.code19));
            outputTxt.setText(getResources().getString(R.string.output19));
        }
        else if (sl_code.equalsIgnoreCase("20 Stars(Diamond of space)Pattern")) {
            codeView.setTheme(CodeViewTheme.IR_BLACK).fillColor();
            codeView.showCode(getResources().getString(R.string.code20));
            outputTxt.setText(getResources().getString(R.string.output20));
        }

    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog window from outliving the activity it
        // was created with.
        aboutDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            case android.R.id.home:
                // The up arrow simply finishes this activity.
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
            default:
                break;
        }

        // Handled items also reach the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    //this method is called when user click on Share Button
    public void shareApp(){
        // A plain-text send intent carrying the share_link string as its text.
        Intent myIntent = new Intent(Intent.ACTION_SEND);
        myIntent.setType("text/plain");
        String body = ""+getString(R.string.share_link);
        myIntent.putExtra(Intent.EXTRA_TEXT, body);
        // Wrapped in a chooser so the user picks the target app every time.
        startActivity(Intent.createChooser(myIntent, "Share Via"));
        // Shown right after the chooser opens, independent of whether the user completes a share.
        Toast.makeText(getApplicationContext(), "You click on Share", Toast.LENGTH_LONG).show();
    }

    //this method is called when user click on Rate me Button
    public void rateMe(){
        try {
            // If no app can handle the first rating address, ActivityNotFoundException sends
            // control to the fallback.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.rate_link1)));
            startActivity(intent);

        }catch (ActivityNotFoundException e){
            // The fallback rating address, used only when the first one had no handler.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.rate_link2)));
            startActivity(intent);
        }
    }

    public void aboutPopup(){
        // Re-inflates the popup layout on every call, so the listeners below always attach to the
        // current views.
        aboutDialog.setContentView(R.layout.about_popup);
        TextView versionTxt = aboutDialog.findViewById(R.id.titleTv);
        TextView msgTxt = aboutDialog.findViewById(R.id.titleTv);
        ImageView closePopup = aboutDialog.findViewById(R.id.closePopupImg);
        ImageView followInstaImg = aboutDialog.findViewById(R.id.followInsta);

        closePopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the dialog while keeping the object, which the next aboutPopup call
                // reuses.
                aboutDialog.dismiss();
            }
        });

        followInstaImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a fixed web address in whichever app handles viewing it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/devprofile/?hl=en"));
                startActivity(intent);
            }
        });

        // The transparent background lets only the popup layout's own shape show.
        aboutDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        aboutDialog.show();
    }
}
