/*
 * Checks the spin screen, whose day state lives in the mypref1 preferences as a date and a count
 * of spins left out of fifteen. A tap on rotate spends one spin at once. After the wheel stops,
 * the screen stores a Spin row, plays a sound and shows the won dialog, whose OK may lead to an
 * ad's progress dialog. The tests idle the main looper six seconds so the turn can finish.
 */
package com.ralrero.luckywinearnrealmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpinActivityTest
{
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("mypref1", 0);

    /**
     * Advances the main looper by virtual time; the wheel's steps and the dialogs' timers run only
     * when it moves.
     */
    private static void idle(int seconds)
    {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void aSpinStoresTheWonItemPlaysTheSoundAndSaysIt() throws Exception
    {
        final List<ShadowMediaPlayer> sounds = new ArrayList<>();
        // Collects the shadow of each MediaPlayer the screen creates, so the sound's state can be
        // checked after the spin; Start.launch gives every sound a length of one second.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
        SpinActivity spin = Start.open(R.id.spin);
        TextView left = spin.findViewById(R.id.left);
        assertEquals("15", left.getText().toString());

        // The spin is spent when the tap is taken, before the wheel stops: 15 becomes 14 both on
        // screen and in the preferences.
        spin.findViewById(R.id.rotate).performClick();
        assertEquals("14", left.getText().toString());
        assertEquals(14, prefs.getInt("left", -1));
        idle(6);

        Cursor rows = new Squlitedb(spin).getTransactions();
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        assertEquals("Spin", rows.getString(1));
        Dialog won = ShadowDialog.getLatestDialog();
        // The dialog's text is built from the same amount that was stored, whatever item the wheel
        // landed on.
        assertEquals("You Won " + rows.getInt(2) + " Coin", ((TextView) won.findViewById(R.id.textcongo)).getText().toString());
        // the sound played to its end, and its player was then released
        assertEquals(ShadowMediaPlayer.State.END, sounds.get(0).getState());

        // 14 spins left: OK brings the ad's progress, which closes after a second
        won.findViewById(R.id.ok).performClick();
        assertFalse(won.isShowing());
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad instanceof ProgressDialog && ad.isShowing());
        idle(1);
        assertFalse(ad.isShowing());

        // 13 spins left: OK only closes the dialog
        spin.findViewById(R.id.rotate).performClick();
        idle(6);
        won = ShadowDialog.getLatestDialog();
        // The latest dialog is a new won dialog, not the earlier ad progress.
        assertNotSame(ad, won);
        won.findViewById(R.id.ok).performClick();
        assertSame(won, ShadowDialog.getLatestDialog());
        // Two spins give two rows.
        assertEquals(2, new Squlitedb(spin).getTransactions().getCount());
    }

    @Test
    public void withNoSpinsLeftATapOnlyShowsTheLimit() throws Exception
    {
        // Today's date with left 0 is the spent state, so no reset happens on open.
        prefs.edit().putString("date", new SimpleDateFormat("dd-MM-yyyy").format(new Date())).putInt("left", 0).commit();
        SpinActivity spin = Start.open(R.id.spin);
        assertEquals("0", ((TextView) spin.findViewById(R.id.left)).getText().toString());

        spin.findViewById(R.id.rotate).performClick();
        idle(6);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Today Your Spin Limit Is Over , Better Luck Tomorrow.", message.getText().toString());
        // The tap spends nothing and stores nothing when no spins are left.
        assertEquals(0, prefs.getInt("left", -1));
        assertEquals(0, new Squlitedb(spin).getTransactions().getCount());
    }

    @Test
    public void aNewDayGivesFifteenSpinsAgain() throws Exception
    {
        // A stale date resets the count on open, even from 0.
        prefs.edit().putString("date", "01-01-2020").putInt("left", 0).commit();
        SpinActivity spin = Start.open(R.id.spin);
        assertEquals("15", ((TextView) spin.findViewById(R.id.left)).getText().toString());
    }
}
