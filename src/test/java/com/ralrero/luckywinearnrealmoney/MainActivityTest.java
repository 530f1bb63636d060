/*
 * Launches the app as its host would and taps each of the five start cards in turn, checking that
 * each tap starts the activity it belongs to.
 */
package com.ralrero.luckywinearnrealmoney;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    @Test
    public void eachCardOfTheStartOpensItsScreen() throws Exception
    {
        // Start.launch resolves the manifest's launcher, so this also checks that the launcher is
        // MainActivity.
        Activity main = Start.launch();
        assertEquals(MainActivity.class, main.getClass());
        int[] cards = {R.id.spin, R.id.watch, R.id.share, R.id.withdraw, R.id.transactions};
        Class<?>[] screens = {SpinActivity.class, EarnActivity.class, ShareActivity.class, WithdrawActivity.class, TransactionHistoryActivity.class};
        // cards and screens are read in step. getNextStartedActivity takes each intent off the
        // queue, so every check sees only the tap just made.
        for (int i = 0; i < cards.length; i++)
        {
            main.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
