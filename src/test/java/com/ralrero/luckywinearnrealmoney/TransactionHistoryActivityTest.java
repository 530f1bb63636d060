/*
 * Seeds two rows, opens the history screen, and checks the balance line and each list row's
 * fields.
 */
package com.ralrero.luckywinearnrealmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryActivityTest
{
    private static String text(View view, int id)
    {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theHistoryShowsTheBalanceAndEveryRowInOrder() throws Exception
    {
        // Rows go in before the screen opens, so it reads them on create.
        Squlitedb sql = new Squlitedb(RuntimeEnvironment.getApplication());
        sql.addTransaction("Spin", 30);
        sql.addTransaction("Share With Friend", 50);
        TransactionHistoryActivity history = Start.open(R.id.transactions);
        // 30 + 50 = 80 coins, shown as 80 / 40 = 2.0 rupees.
        assertEquals("80", text(history.getWindow().getDecorView(), R.id.coin));
        assertEquals("2.0", text(history.getWindow().getDecorView(), R.id.rupee));

        ListAdapter rows = ((ListView) history.findViewById(R.id.list)).getAdapter();
        assertEquals(2, rows.getCount());
        // Position 1 is the second row added. It shows 2 in ifgbfdgd, then its category, its
        // amount, today's date, and a time of hh:mm:ss followed by more text.
        View second = rows.getView(1, null, null);
        assertEquals("2", text(second, R.id.ifgbfdgd));
        assertEquals("Share With Friend", text(second, R.id.cat));
        assertEquals("50", text(second, R.id.amount));
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), text(second, R.id.date));
        assertTrue(text(second, R.id.time).matches("\\d\\d:\\d\\d:\\d\\d .+"));
        // Position 0 is the first row added, so the list keeps insertion order.
        assertEquals("Spin", text(rows.getView(0, null, null), R.id.cat));
    }
}
