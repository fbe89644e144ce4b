/*
 * Exercises HomeActivity: card and button clicks, the back and drawer rating dialogs, the nine
 * drawer items, permission results and the first-home paywall. setUp keeps the ActivityController,
 * so a test can later drive pause, resume, stop and destroy on the same instance. The helpers read
 * side effects: started intents, receivers registered on the application, the update manager's
 * listener registry and the "save_switch_button_state" preferences. Static DebugConfig and
 * SaverActivity flags are put back in tearDown because later builds of HomeActivity read them at
 * creation.
 */
package com.selviro.medi_status_downloader.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.selviro.medi_status_downloader.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.media.ui.SaverActivity;
import config.DebugConfig;

/** Home: cards, buttons, rating dialog, drawer, permission result, first-home paywall. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Kept as a field so homePath can run the rest of the lifecycle and check what destroy
     * unregisters.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
    }

    @After
    public void tearDown() {
        // Restores the paywall inputs that firstHomePaywall changes, so the next setUp builds a
        // home that starts nothing.
        DebugConfig.APP_OPEN_ADS_ENABLED = false;
        DebugConfig.isFirstAppOpen = true;
        SaverActivity.businessMode = false;
    }

    private static void assertStarted(Class<?> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    private boolean registered() {
        // Matches by identity against home.connectivityReceiver, so the result is true only while
        // that exact receiver object is registered.
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(w -> w.broadcastReceiver == home.connectivityReceiver);
    }

    private Intent next() {
        // Idles first so starts posted to the looper are recorded. getNextStartedActivity consumes
        // the intent, so successive calls return later intents, then null.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    private void click(int id) {
        home.findViewById(id).performClick();
    }

    private boolean savedBusiness() {
        // The card clicks persist the chosen mode here; a missing key reads as false.
        return home.getSharedPreferences("save_switch_button_state", 0).getBoolean("switch_button_value", false);
    }

    /** Lets ACTION_VIEW of https links resolve, as a browser would. */
    private void addBrowser() {
        // The filter matches ACTION_VIEW with the default category and the https scheme, so link
        // intents resolve to this activity. Before this runs, the more-apps card shows a toast
        // instead of starting anything.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        // The activity is added before its filter, because the filter is attached to an activity
        // the package manager already knows.
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(browser, filter);
    }

    private void assertView(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void homePath() {
        // The screen comes up with nothing started: no paywall, no update flow, no review flow.
        assertNull(next());
        // The static review info stays null: no review flow ran during startup.
        assertNull(HomeActivity.reviewInfo);
        assertTrue(registered());
        // The install listener is added on start and removed by destroy, as checked after the
        // lifecycle ends.
        assertTrue(home.appUpdateManager.registry.listeners.contains(home.installStateListener));

        click(R.id.card_business);
        assertStarted(MainActivity.class, next());
        // The business card sets the static mode and saves it, and the WhatsApp card clears both,
        // so the two always agree.
        assertTrue(SaverActivity.businessMode);
        assertTrue(savedBusiness());

        click(R.id.card_whatsapp);
        assertStarted(MainActivity.class, next());
        assertFalse(SaverActivity.businessMode);
        assertFalse(savedBusiness());

        // Nothing handles web links yet: the code's toast; then a browser opens the developer page.
        click(R.id.card_more_apps);
        // With no handler for web links, nothing is started and the fixed toast text appears.
        assertNull(next());
        assertEquals("No application available to handle this request", ShadowToast.getTextOfLatestToast());
        addBrowser();
        click(R.id.card_more_apps);
        assertView(home.developerUrl, next());

        click(R.id.btn_chat);
        assertStarted(ChatActivity.class, next());

        // Resume again: the update check finds nothing to do.
        controller.pause().resume();
        assertNull(next());

        click(R.id.btn_language);
        assertStarted(LanguageActivity.class, next());
        // The language button finishes home as well as opening the language screen.
        assertTrue(home.isFinishing());

        controller.pause().stop().destroy();
        assertFalse(home.appUpdateManager.registry.listeners.contains(home.installStateListener));
        assertFalse(registered());
    }

    /** Back's rating dialog: 3 stars or more open the store page, fewer the feedback mail; Not now and Exit. */
    @Test
    public void backRatingDialog() {
        addBrowser();
        // Two rounds around the boundary: 3 stars is the lowest rating that opens the store page,
        // and 2 stars opens the mail.
        for (float rating : new float[]{3f, 2f}) {
            home.onBackPressed();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(rating);
            Intent intent = next();
            if (rating >= 3f) {
                assertView(home.playStoreUrl, intent);
            } else {
                assertEquals(Intent.ACTION_SEND, intent.getAction());
                // The feedback mail names the Gmail package directly rather than offering a
                // chooser.
                assertEquals("com.google.android.gm", intent.getPackage());
            }
            // Dismiss only closes the dialog. The third round uses Exit, which also finishes the
            // activity.
            dialog.findViewById(R.id.btn_dismiss).performClick();
            assertFalse(dialog.isShowing());
        }
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }

    /** The navigation icon opens the drawer; each item does its job and closes the drawer. */
    @Test
    public void drawerItems() {
        addBrowser();
        ViewGroup drawer = home.findViewById(R.id.nav_view);
        // Nine items, each index mapped to one case in the switch below.
        assertEquals(9, drawer.getChildCount());
        for (int i = 0; i < 9; i++) {
            // The drawer is reopened every round because each item closes it.
            home.toolbar.navigationButton.performClick();
            assertEquals(View.VISIBLE, drawer.getVisibility());
            drawer.getChildAt(i).performClick();
            assertEquals("item " + i, View.GONE, drawer.getVisibility());
            Intent intent = next();
            // This may be a dialog left from an earlier item; only cases 2 and 7 read it.
            Dialog dialog = ShadowDialog.getLatestDialog();
            switch (i) {
                case 0: assertStarted(AppPurchaseActivity.class, intent); break;
                case 1: assertStarted(MainActivity.class, intent); break;
                case 2:
                    assertNull(intent);
                    dialog.findViewById(R.id.btn_got_it).performClick();
                    assertFalse(dialog.isShowing());
                    break;
                // This is settings.DebugConfig, a different class from the config.DebugConfig
                // imported above.
                case 3: assertView(settings.DebugConfig.pageUrl, intent); break;
                case 4:
                    assertStarted(LanguageActivity.class, intent);
                    assertTrue(home.isFinishing());
                    break;
                case 5: assertView(home.privacyPolicyUrl, intent); break;
                case 6: assertView(home.termsUrl, intent); break;
                case 7: {
                    // The drawer's variant: 4 stars or more for the store page, 3 goes to the feedback mail.
                    assertNull(intent);
                    // In the drawer variant Exit is hidden and rate-later is shown, so this dialog
                    // cannot finish the activity.
                    assertEquals(View.GONE, dialog.findViewById(R.id.btn_exit).getVisibility());
                    RatingBar bar = dialog.findViewById(R.id.rating_bar);
                    bar.setRating(3f);
                    // Each setRating starts its own intent. Here 3 stars goes to mail and 4 to the
                    // store, a higher threshold than the back dialog.
                    assertEquals(Intent.ACTION_SEND, next().getAction());
                    bar.setRating(4f);
                    assertView(home.playStoreUrl, next());
                    View later = dialog.findViewById(R.id.btn_rate_later);
                    assertEquals(View.VISIBLE, later.getVisibility());
                    later.performClick();
                    assertFalse(dialog.isShowing());
                    break;
                }
                default: {
                    // Share wraps an ACTION_SEND intent in a chooser, and the text of the inner
                    // intent carries the store URL.
                    assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
                    Intent share = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                    assertEquals(Intent.ACTION_SEND, share.getAction());
                    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(home.playStoreUrl));
                }
            }
        }
    }

    /** Granted: the card that asked; denied: a toast, or with "never ask again" the settings dialog. */
    @Test
    public void permissionResult() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // 0 is PERMISSION_GRANTED. The -1 arrays below are denials, and the empty array is a
        // request with no result.
        int[] granted = {0, 0};
        // whatsappSelected picks the mode a granted result opens with: false gives business mode,
        // true gives the normal one.
        home.whatsappSelected = false;
        home.onRequestPermissionsResult(9, perms, granted);
        assertStarted(MainActivity.class, next());
        assertTrue(SaverActivity.businessMode);
        home.whatsappSelected = true;
        home.onRequestPermissionsResult(9, perms, granted);
        assertNotNull(next());
        assertFalse(SaverActivity.businessMode);

        // When a rationale should be shown, a denial gives only a toast and no dialog.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(perms[0], true);
        home.onRequestPermissionsResult(9, perms, new int[]{-1, -1});
        assertEquals("Storage Permission Denied", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(perms[0], false);
        // Without a rationale, the empty result counts as denied and opens the settings dialog.
        // Cancel closes it without starting anything.
        home.onRequestPermissionsResult(9, perms, new int[0]);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        home.onRequestPermissionsResult(9, perms, new int[]{-1, -1});
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_settings).performClick();
        assertFalse(dialog.isShowing());
        // The settings button opens this app's details page in system settings, with a package:
        // URI.
        Intent intent = next();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.getAction());
        assertEquals("package:com.selviro.medi_status_downloader", intent.getDataString());
    }

    /** With app-open ads on and no purchase, the first home of a process opens the paywall, once. */
    @Test
    public void firstHomePaywall() {
        // Both flags are set before building, because the paywall decision is made during
        // creation.
        DebugConfig.APP_OPEN_ADS_ENABLED = true;
        DebugConfig.isFirstAppOpen = true;
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertStarted(AppPurchaseActivity.class, next());
        // The second home of the same test starts nothing, so the paywall opens only once.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNull(next());
    }
}
