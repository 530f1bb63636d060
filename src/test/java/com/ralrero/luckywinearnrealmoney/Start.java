/*
 * Test helper that every screen test goes through. launch starts the launcher activity, open then
 * taps a start card and runs whatever activity that tap started, and run builds any activity from
 * its intent. Each call builds a fresh activity, so a test that opens a screen twice sees the
 * state it stored in between.
 */
package com.ralrero.luckywinearnrealmoney;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way its host does: the activity that the manifest's launcher intent names,
 * run under Robolectric, which is told that the app's sounds play for a second. Prints the words
 * on the screen it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
    public static Activity launch() throws ClassNotFoundException
    {
        // Every data source gets a length of 1000 ms and no preparation delay, so a sound finishes
        // within a second of looper time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // resolveActivity gives null when no activity answers the launcher intent, and reading
        // activityInfo then throws.
        ActivityInfo launcher = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
        intent.setClassName(launcher.packageName, launcher.name);
        return run(intent);
    }

    /** The screen that a tap on the start's card opens. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(int card) throws ClassNotFoundException
    {
        // The card's click must start an activity; otherwise getNextStartedActivity gives null and
        // run throws on it.
        Activity main = launch();
        main.findViewById(card).performClick();
        return (T) run(shadowOf(main).getNextStartedActivity());
    }

    private static Activity run(Intent intent) throws ClassNotFoundException
    {
        // The class comes from the intent's component name. setup drives it through create, start
        // and resume so its views and dialogs are ready.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void start() throws ClassNotFoundException
    {
        print(launch().getWindow().getDecorView());
    }

    private static void print(View view)
    {
        // Walks the view tree depth first; buttons and edit fields are TextViews too, so their
        // shown text prints as well.
        if (view instanceof TextView && view.isShown())
            System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
