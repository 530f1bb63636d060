/*
 * Checks the share screen. With storage permission, a tap opens a chooser wrapping a send intent,
 * and only the first share of a day adds a 50-coin row. Without the permission, a tap only asks
 * for it.
 */
package com.ralrero.luckywinearnrealmoney;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest
{
    /**
     * Taps share, expects the chooser to be the next started activity, and unwraps the send intent
     * it carries under EXTRA_INTENT.
     */
    private static Intent shared(ShareActivity share)
    {
        share.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void theFirstShareOfTheDayEarnsFiftyCoinsAndOpensTheChooser() throws Exception
    {
        // Granted before the screen opens, so the tap goes straight to sharing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        ShareActivity share = Start.open(R.id.share);

        Intent send = shared(share);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The text must end with id= followed by the app's own package name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + share.getPackageName()));
        Cursor rows = new Squlitedb(share).getTransactions();
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        // Column 1 holds the category and column 2 the coin amount.
        assertEquals("Share With Friend", rows.getString(1));
        assertEquals(50, rows.getInt(2));

        // A second share on the same day still opens the chooser but adds no row, so the count
        // stays 1.
        assertEquals(Intent.ACTION_SEND, shared(share).getAction());
        assertEquals(1, new Squlitedb(share).getTransactions().getCount());
    }

    @Test
    public void withoutTheStoragePermissionATapAsksForIt() throws Exception
    {
        ShareActivity share = Start.open(R.id.share);
        share.findViewById(R.id.share).performClick();
        // Robolectric records the request both as the last requested permission and as a started
        // activity with ACTION_REQUEST_PERMISSIONS. The null intent after it shows that no chooser
        // followed, and no coins were stored.
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, shadowOf(share).getLastRequestedPermission().requestedPermissions);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(share).getNextStartedActivity().getAction());
        assertNull(shadowOf(share).getNextStartedActivity());
        assertEquals(0, new Squlitedb(share).getTransactions().getCount());
    }
}
