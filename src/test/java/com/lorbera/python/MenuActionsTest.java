/*
 * Checks, under Robolectric, the options-menu actions of AllTopic and the buttons of the About
 * fragment in the home drawer. Intent tests register fake handlers in the shadow package manager
 * and sometimes turn on checkActivities so unresolvable starts fail; they then idle the main
 * looper and read the next started intent. Share must start a chooser around a send intent
 * carrying R.string.share_link. Rate must view rate_link1 when that resolves, else rate_link2.
 * About must show a popup bound to the live AllTopic and dismissed with it, and Up must finish.
 * The About fragment's mail button must send mail, name a registered handler when one exists, and
 * show an error toast when none resolves.
 */
package com.lorbera.python;

import static com.lorbera.python.TopicsTest.homeShowing;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuActionsTest {

    /**
     * A field initialiser, so JUnit's new instance per test gives each test a freshly created
     * AllTopic.
     */
    private final AllTopic topic = Robolectric.setupActivity(AllTopic.class);

    /**
     * Builds a ResolveInfo that names only a package and an activity class, which is enough for
     * the package manager to report a handler.
     */
    private static ResolveInfo handler(String pkg, String name) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = name;
        return info;
    }

    /**
     * Adds the handler to the application's shadow package manager, so queries for a matching
     * intent return info.
     */
    private static void register(Intent intent, ResolveInfo info) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    private static void assertView(String uri, Intent started) {
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(uri, started.getDataString());
    }

    /**
     * Idles first so that starts posted to the main looper are recorded; each call removes the
     * intent it returns, so it gives null once none remain.
     */
    private Intent next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void shareStartsChooserWithShareLinkAndToasts() {
        shadowOf(topic).clickMenuItem(R.id.share);
        Intent chooser = next(topic);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(topic.getString(R.string.share_link), send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("You click on Share", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateOpensMarketWhenItResolves() {
        register(new Intent(Intent.ACTION_VIEW, Uri.parse(topic.getString(R.string.rate_link1))),
                handler("com.market", "com.market.Details"));
        // With checkActivities on, starting an intent that no registered handler resolves fails
        // instead of being recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(topic).clickMenuItem(R.id.rate);
        // Only rate_link1 is registered, so the first intent started must view it.
        assertView(topic.getString(R.string.rate_link1), next(topic));
    }

    @Test
    public void rateFallsBackToWebLinkWithoutMarket() {
        // Only rate_link2 resolves, so Rate must end on that link; the second call to next checks
        // that no other start was recorded.
        register(new Intent(Intent.ACTION_VIEW, Uri.parse(topic.getString(R.string.rate_link2))),
                handler("com.browser", "com.browser.Main"));
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(topic).clickMenuItem(R.id.rate);
        assertView(topic.getString(R.string.rate_link2), next(topic));
        assertNull(next(topic));
    }

    @Test
    public void aboutShowsPopupThatFollowsAndCloses() {
        shadowOf(topic).clickMenuItem(R.id.about);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.titleTv));
        // The follow button must start a view intent for the fixed profile URI asserted below.
        dialog.findViewById(R.id.followInsta).performClick();
        assertView("https://social.example/devprofile/?hl=en", next(topic));
        dialog.findViewById(R.id.closePopupImg).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aboutDialogBelongsToTheLiveScreenAndGoesWithIt() {
        ActivityController<AllTopic> all = Robolectric.buildActivity(AllTopic.class).setup();
        shadowOf(all.get()).clickMenuItem(R.id.about);
        Dialog first = ShadowDialog.getLatestDialog();
        // The popup survives a pause, stop, restart and resume, and can still be closed
        // afterwards.
        all.pause().stop().restart().resume();
        first.findViewById(R.id.closePopupImg).performClick();
        assertFalse(first.isShowing());
        // The calls below interleave two lifecycles the way opening IntervQues from AllTopic and
        // coming back does. AllTopic pauses, IntervQues starts and resumes, and AllTopic stops.
        // Then IntervQues pauses, AllTopic restarts and resumes, and IntervQues stops and is
        // destroyed.
        ActivityController<IntervQues> ques = Robolectric.buildActivity(IntervQues.class);
        all.pause();
        ques.setup();
        all.stop();
        ques.pause();
        all.restart().resume();
        ques.stop().destroy();
        // Opened after the other screen is gone, the popup must be built on the live AllTopic, not
        // on the destroyed IntervQues.
        shadowOf(all.get()).clickMenuItem(R.id.about);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Dialog.getContext returns a theme wrapper around the activity; getBaseContext unwraps it
        // to the activity itself.
        assertSame(all.get(), ((ContextWrapper) dialog.getContext()).getBaseContext());
        // Destroying AllTopic must dismiss the popup and clear the static AllTopic.aboutDialog, so
        // no reference to the dead screen remains.
        all.pause().stop().destroy();
        assertFalse(dialog.isShowing());
        assertNull(AllTopic.aboutDialog);
    }

    @Test
    public void upArrowFinishes() {
        // android.R.id.home is the id the up arrow reports.
        shadowOf(topic).clickMenuItem(android.R.id.home);
        assertTrue(topic.isFinishing());
    }

    /**
     * A send intent typed text/html; registered handlers are matched against this action and type.
     */
    private static Intent mailIntent() {
        return new Intent(Intent.ACTION_SEND).setType("text/html");
    }

    @Test
    public void aboutFragmentMailAndFollow() {
        // Position 6 is AboutFragment in Home.showItem.
        Home home = homeShowing(6);
        home.findViewById(R.id.mail).performClick();
        Intent mail = next(home);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"contact@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // With no handler registered, the mail intent stays implicit and names no component.
        assertNull(mail.getComponent());
        home.findViewById(R.id.followInsta).performClick();
        assertEquals(Intent.ACTION_VIEW, next(home).getAction());
    }

    @Test
    public void aboutFragmentMailPrefersGmail() {
        register(mailIntent(), handler("com.other.mail", "com.other.mail.Compose"));
        // Two mail handlers are registered; the intent must name the second one's package and
        // class even though the other was registered first.
        register(mailIntent(), handler("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail"));
        Home home = homeShowing(6);
        home.findViewById(R.id.mail).performClick();
        Intent mail = next(home);
        assertEquals("com.google.android.gm", mail.getComponent().getPackageName());
        assertEquals("com.google.android.gm.ComposeActivityGmail", mail.getComponent().getClassName());
    }

    @Test
    public void aboutFragmentMailWithoutHandlerToastsError() {
        Home home = homeShowing(6);
        // checkActivities is on and no mail handler is registered, so the send cannot resolve:
        // nothing is recorded and a toast starting with error: appears.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        home.findViewById(R.id.mail).performClick();
        assertNull(next(home));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("error:"));
    }
}
