/*
 * Checks the withdraw screen, which shows an info dialog as it opens and converts coins to rupees
 * at 40 to one. A withdraw needs both fields filled, an amount no larger than the balance, and at
 * least 20000 coins. One that passes stores a negative row and opens the history; one that fails
 * shows why and stores nothing.
 */
package com.ralrero.luckywinearnrealmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest
{
    private static String text(WithdrawActivity withdraw, int view)
    {
        return ((TextView) withdraw.findViewById(view)).getText().toString();
    }

    /**
     * Setting the coin field also updates the rupee line, which later asserts read straight after.
     */
    private static void fill(WithdrawActivity withdraw, String coins, String number)
    {
        ((EditText) withdraw.findViewById(R.id.coin)).setText(coins);
        ((EditText) withdraw.findViewById(R.id.number)).setText(number);
    }

    /** The message that a tap on Withdraw shows. */
    private static String message(WithdrawActivity withdraw)
    {
        withdraw.findViewById(R.id.withdraw).performClick();
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Taps a button of the latest dialog, here the info dialog shown on open, then idles so what
     * the click queued has run.
     */
    private static void tapInfo(WithdrawActivity withdraw, int button)
    {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aWithdrawStoresTheTransferAndOpensTheHistory() throws Exception
    {
        new Squlitedb(RuntimeEnvironment.getApplication()).addTransaction("Spin", 25000);
        WithdrawActivity withdraw = Start.open(R.id.withdraw);
        // The negative button closes the info dialog and starts nothing, leaving the screen in
        // use.
        tapInfo(withdraw, DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(withdraw).getNextStartedActivity());
        assertEquals("25000", text(withdraw, R.id.coin1));
        // 25000 / 40 = 625.0 rupees.
        assertEquals("625.0", text(withdraw, R.id.rupee1));

        fill(withdraw, "20000", "9876543210");
        // 20000 / 40 = 500.0, the least that can be withdrawn.
        assertEquals("500.0", text(withdraw, R.id.rupee));
        // Choosing UPI puts the method and the number into the stored category.
        withdraw.findViewById(R.id.upi).performClick();
        withdraw.findViewById(R.id.withdraw).performClick();
        Cursor rows = new Squlitedb(withdraw).getTransactions();
        // Reads the last row, since the seeded Spin row comes first; the withdrawal is stored as a
        // negative amount.
        rows.moveToLast();
        assertEquals("Transfer Money UPI 9876543210", rows.getString(1));
        assertEquals(-20000, rows.getInt(2));
        assertEquals(TransactionHistoryActivity.class.getName(), shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeGoesHome() throws Exception
    {
        WithdrawActivity withdraw = Start.open(R.id.withdraw);
        tapInfo(withdraw, DialogInterface.BUTTON_POSITIVE);
        // The positive button is the disagree choice and goes back home.
        assertEquals(MainActivity.class.getName(), shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWithdrawThatCanNotBeMadeSaysWhyAndStoresNothing() throws Exception
    {
        WithdrawActivity withdraw = Start.open(R.id.withdraw);
        fill(withdraw, "20000", "9876543210");
        // With no balance, 20000 is turned down for the balance even though it meets the minimum.
        assertEquals("Your balance is less than the value entered", message(withdraw));

        new Squlitedb(withdraw).addTransaction("Spin", 25000);
        // Reopened so the new 25000-coin balance is read on create.
        withdraw = Start.open(R.id.withdraw);
        fill(withdraw, "", "");
        withdraw.findViewById(R.id.withdraw).performClick();
        // Empty fields give an error on each field rather than a dialog.
        assertEquals("Please Enter Coin Amount", ((EditText) withdraw.findViewById(R.id.coin)).getError().toString());
        assertEquals("Please Enter Mobile Number", ((EditText) withdraw.findViewById(R.id.number)).getError().toString());
        // 25001 exceeds 25000 by one, while the 19999 tried next is within the balance but one
        // under the minimum.
        fill(withdraw, "25001", "9876543210");
        assertEquals("Your balance is less than the value entered", message(withdraw));
        fill(withdraw, "19999", "9876543210");
        assertEquals("Minimum Transfer Coin Limit Is 20000", message(withdraw));
        // Only the seeded row remains, so no failed withdraw stored anything.
        assertEquals(1, new Squlitedb(withdraw).getTransactions().getCount());
    }

    @Test
    public void theRupeeValueIsRedUnderFiveHundredAndGreenFromIt() throws Exception
    {
        WithdrawActivity withdraw = Start.open(R.id.withdraw);
        TextView rupee = withdraw.findViewById(R.id.rupee);
        fill(withdraw, "19999", "");
        // 19999 / 40 = 499.975, under 500, so the text is red; 20000 reaches 500 and turns green.
        assertEquals("499.975", rupee.getText().toString());
        assertEquals(Color.RED, rupee.getCurrentTextColor());
        fill(withdraw, "20000", "");
        assertEquals(Color.parseColor("#FF4CAF50"), rupee.getCurrentTextColor());
        // Text that is not a number shows 0 rupees.
        fill(withdraw, "coins", "");
        assertEquals("0", rupee.getText().toString());
    }
}
