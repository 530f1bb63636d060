/*
 * Drives the watch-to-earn screen through Start.open and checks its day state in the mypref5
 * preferences: a date, a count of watches left out of forty, and a loadN marker per card. A tap
 * marks its card, uses up one watch and shows a progress dialog that closes itself once the looper
 * is idled. Robolectric starts each test with empty preferences and an empty database, so every
 * count here starts fresh.
 */
package com.ralrero.luckywinearnrealmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class EarnActivityTest
{
    /**
     * This is the same preferences file the activity writes, read through the application so the
     * test sees its commits.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("mypref5", 0);

    /**
     * Gives the same day-month-year text the screen stores under date; the last test compares the
     * two directly.
     */
    private static String today()
    {
        return new SimpleDateFormat("dd-MM-yyyy").format(new Date());
    }

    /**
     * Two seconds of looper time is enough for the ad's progress dialog to close before the next
     * step.
     */
    private static void tap(EarnActivity earn, int card)
    {
        earn.findViewById(card).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void aTapMarksTheCardAndTheAdDialogClosesItself() throws Exception
    {
        // Seeded before opening so the screen reads the balance on create: 8000 coins show as 8000
        // / 40 = 200.0 rupees.
        new Squlitedb(RuntimeEnvironment.getApplication()).addTransaction("Spin", 8000);
        EarnActivity earn = Start.open(R.id.watch);
        assertEquals("8000", ((TextView) earn.findViewById(R.id.coin1)).getText().toString());
        assertEquals("200.0", ((TextView) earn.findViewById(R.id.rupee1)).getText().toString());

        // Clicked without idling so the progress dialog can be seen open before it closes.
        earn.findViewById(R.id.watch5).performClick();
        assertEquals(View.VISIBLE, earn.findViewById(R.id.hide5).getVisibility());
        // A fresh day gives 40 watches, so one tap leaves 39 and sets load5 to 1.
        assertEquals(39, prefs.getInt("left", -1));
        assertEquals(1, prefs.getInt("load5", 0));
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad instanceof ProgressDialog && ad.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ad.isShowing());

        tap(earn, R.id.watch6);
        assertEquals(38, prefs.getInt("left", -1));
        // Only tapped cards are marked: hide7 stays gone after taps on cards 5 and 6.
        assertEquals(View.GONE, earn.findViewById(R.id.hide7).getVisibility());
    }

    @Test
    public void aWatchedCardIgnoresTapsAndStaysMarkedThatDay() throws Exception
    {
        EarnActivity earn = Start.open(R.id.watch);
        tap(earn, R.id.watch40);
        Dialog ad = ShadowDialog.getLatestDialog();
        // The second tap on card 40 shows no new dialog and leaves left at 39.
        tap(earn, R.id.watch40);
        assertSame(ad, ShadowDialog.getLatestDialog());
        assertEquals(39, prefs.getInt("left", -1));

        // Reopening on the same day reads load40 back, so that card stays marked and an untapped
        // card does not.
        earn = Start.open(R.id.watch);
        assertEquals(View.VISIBLE, earn.findViewById(R.id.hide40).getVisibility());
        assertEquals(View.GONE, earn.findViewById(R.id.hide1).getVisibility());
        assertEquals(39, prefs.getInt("left", -1));
    }

    @Test
    public void withNoWatchesLeftTheScreenSaysSoAndOkGoesHome() throws Exception
    {
        // Today's date with left 0 is the spent state, so the screen shows the limit dialog as it
        // opens.
        prefs.edit().putString("date", today()).putInt("left", 0).commit();
        EarnActivity earn = Start.open(R.id.watch);
        AlertDialog limit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Today Your Watch Limit Is Over , Better Luck Tomorrow.", ((TextView) limit.findViewById(android.R.id.message)).getText().toString());
        limit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs what the button's click queued before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(earn).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewDayClearsTheMarkersAndGivesFortyAgain() throws Exception
    {
        // A stale date makes the screen reset on open, even though left was 0: load3 is cleared,
        // left goes back to 40, date becomes today and no limit dialog shows.
        prefs.edit().putString("date", "01-01-2020").putInt("left", 0).putInt("load3", 1).commit();
        EarnActivity earn = Start.open(R.id.watch);
        assertEquals(View.GONE, earn.findViewById(R.id.hide3).getVisibility());
        assertEquals(40, prefs.getInt("left", -1));
        assertEquals(today(), prefs.getString("date", null));
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
