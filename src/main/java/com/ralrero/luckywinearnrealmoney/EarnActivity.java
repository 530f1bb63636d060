/*
 * Shows forty watch cards, records which of them the user has tapped today, and caps the taps with
 * a daily counter kept in the private preferences file mypref5. On creation it reads a coin total
 * from Squlitedb and shows it next to a rupee figure derived from it. If the stored date is not
 * today, it resets the counter "left" to 40 and the flags load1 to load40 to 0. It then reveals
 * the reward layout of every card whose flag is 1. Each card's click listener acts once per day:
 * it reveals its layout, decrements watchesLeft, saves the counter and the flag, and shows a
 * loading dialog that handlr closes one second later. Card watchN, layout hideN and key loadN
 * belong together for N from 1 to 40, so adding or renumbering a card means changing all three,
 * both reset blocks and the restore checks.
 */
package com.ralrero.luckywinearnrealmoney;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EarnActivity extends AppCompatActivity {

    /**
     * Cards with ids watch1 to watch40, split over three declarations; watchCard39 and watchCard40
     * sit in this first list. Each is bound in onCreate and gets its own click listener, keyed to
     * the loadN preference with the same number.
     */
    CardView watchCard1, watchCard2, watchCard3, watchCard4, watchCard5, watchCard6, watchCard7, watchCard9, watchCard10, watchCard8,watchCard11,watchCard12,watchCard13,watchCard14,watchCard15,watchCard16,watchCard17,watchCard18,watchCard39,watchCard40,watchCard19;
    CardView watchCard20,watchCard21,watchCard22,watchCard23,watchCard24,watchCard25,watchCard26,watchCard27,watchCard28,watchCard29,watchCard30;
    /**
     * Coin total as text, exactly as Squlitedb.getTotal() returns it; coinText shows it unchanged.
     */
    private String incomeText;
    /**
     * Numeric form of incomeText, used only to work out the rupee figure in onCreate.
     */
    private Double income;
    /**
     * Taps remaining today. It is read once from the "left" preference in onCreate, then
     * decremented in memory by every accepted card click and written back to "left" each time, so
     * the next launch resumes from the same count.
     */
    public int watchesLeft;
    /**
     * rupeeText shows the converted figure and coinText the raw coin total; both keep their layout
     * text if reading or parsing the total throws.
     */
    private TextView rupeeText,coinText;
    /**
     * The most recently shown loading dialog. Each accepted click replaces it, and handlr
     * dismisses whatever it holds when the delayed task runs.
     */
    ProgressDialog adProgress;
    /**
     * Layouts with ids hide1 to hide40, made VISIBLE to mark a card as used. This happens at
     * start-up when the saved loadN flag is 1, and right after an accepted click on the matching
     * card.
     */
    LinearLayout rewardLayout1,rewardLayout2,rewardLayout3,rewardLayout4,rewardLayout5,rewardLayout6,rewardLayout7,rewardLayout8,rewardLayout9,rewardLayout10,rewardLayout11,rewardLayout12,rewardLayout13,rewardLayout14,rewardLayout15,rewardLayout16,rewardLayout17,rewardLayout18,rewardLayout19,rewardLayout20;
    LinearLayout rewardLayout21,rewardLayout22,rewardLayout23,rewardLayout24,rewardLayout25,rewardLayout26,rewardLayout27,rewardLayout28,rewardLayout29,rewardLayout30,rewardLayout31,rewardLayout32,rewardLayout33,rewardLayout34,rewardLayout35,rewardLayout36,rewardLayout37,rewardLayout38,rewardLayout39,rewardLayout40;

    /**
     * The remaining cards, watch31 to watch38, handled the same way as the others.
     */
    CardView watchCard31,watchCard32,watchCard33,watchCard34,watchCard35,watchCard36,watchCard37,watchCard38;
    /**
     * Bound to id toolb in onCreate; its navigation icon opens MainActivity.
     */
    private Toolbar toolbar;


    /**
     * Posts a task that dismisses the loading dialog after 1000 ms. The Handler is built on the
     * calling thread's looper, which is the main thread because only the click listeners call this
     * method. The task reads adProgress when it runs, not when it is posted.
     */
    public void handlr(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The dialog is created as not cancelable, so the user cannot close it; this
                // delayed call is what closes it.
                adProgress.dismiss();
            }
        },1000);
    }

    /**
     * Works in a fixed order: bind views, show the balance, reset the day's state if the date
     * changed, restore revealed layouts from the flags, check the daily limit, then attach the
     * forty listeners. The reset must come before the flag reads, or taps from an earlier day
     * would show as done today.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, since they look up views in this layout and
        // would otherwise return null.
        setContentView(R.layout.activity_earn);

        

        toolbar = findViewById(R.id.toolb);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // Navigation starts a new MainActivity. This listener does not finish EarnActivity itself.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inside the anonymous listener, this refers to the listener, so EarnActivity.this
                // supplies the activity as the Context.
                Intent intent = new Intent(EarnActivity.this,MainActivity.class);
                startActivity(intent);
            }
        });

        // Window.setStatusBarColor exists only from API 21 (Lollipop), so older devices keep their
        // default status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.statusbar));
        }

        rupeeText = (TextView)findViewById(R.id.rupee1);
        coinText = (TextView)findViewById(R.id.coin1);

        // Any exception from reading or parsing the total lands in the empty catch below. Both
        // text views then keep their layout text and the log line is skipped.
        try {
            // getTotal returns the total as text. Double.valueOf throws NumberFormatException for
            // non-numeric text and NullPointerException for null, and both are caught below.
            incomeText = new Squlitedb(EarnActivity.this).getTotal();
            income = Double.valueOf(incomeText);

            if(incomeText != null){
                coinText.setText(incomeText);
            }
            // Converts coins to rupees at 500 per 20000, which is the same as dividing by 40. A
            // total of 1000 gives 1000*500/20000 = 25.0, and 30 gives 0.75. The result is a
            // Double, so rupeeText shows a decimal form such as 25.0.
            Double rupees = income*500/20000;
            // Sets coinText to the same total again, so it shows the value whether or not the
            // branch above ran.
            coinText.setText(""+incomeText);
            rupeeText.setText(""+rupees);
            // Logged at error level under tag incom with the raw total, only when parsing
            // succeeded.
            Log.e("incom", "onCreate: "+incomeText);

        }catch (Exception e){
            
        }

        // Views are bound by id, and card N pairs with layout hideN. The lookups below are
        // interleaved in no fixed order. That is harmless as long as every field is set before the
        // flag checks and listeners further down use it.
        watchCard1 = (CardView)findViewById(R.id.watch1);
        watchCard2 = (CardView)findViewById(R.id.watch2);
        watchCard3 = (CardView)findViewById(R.id.watch3);
        watchCard4 = (CardView)findViewById(R.id.watch4);
        watchCard5 = (CardView)findViewById(R.id.watch5);
        watchCard6 = (CardView)findViewById(R.id.watch6);
        watchCard7 = (CardView)findViewById(R.id.watch7);
        watchCard8 = (CardView)findViewById(R.id.watch8);
        watchCard9 = (CardView)findViewById(R.id.watch9);
        watchCard10 = (CardView)findViewById(R.id.watch10);

        rewardLayout1 = (LinearLayout)findViewById(R.id.hide1);
        rewardLayout2 = (LinearLayout)findViewById(R.id.hide2);
        rewardLayout3 = (LinearLayout)findViewById(R.id.hide3);
        rewardLayout4 = (LinearLayout)findViewById(R.id.hide4);
        rewardLayout5 = (LinearLayout)findViewById(R.id.hide5);
        rewardLayout6 = (LinearLayout)findViewById(R.id.hide6);
        rewardLayout7 = (LinearLayout)findViewById(R.id.hide7);
        watchCard39 = (CardView)findViewById(R.id.watch39);
        rewardLayout8 = (LinearLayout)findViewById(R.id.hide8);
        watchCard40 = (CardView)findViewById(R.id.watch40);
        rewardLayout9 = (LinearLayout)findViewById(R.id.hide9);
        rewardLayout31 = (LinearLayout)findViewById(R.id.hide31);
        rewardLayout10 = (LinearLayout)findViewById(R.id.hide10);
        rewardLayout32 = (LinearLayout)findViewById(R.id.hide32);

        watchCard11 = (CardView)findViewById(R.id.watch11);
        rewardLayout33 = (LinearLayout)findViewById(R.id.hide33);
        watchCard12 = (CardView)findViewById(R.id.watch12);
        rewardLayout34 = (LinearLayout)findViewById(R.id.hide34);
        watchCard13 = (CardView)findViewById(R.id.watch13);
        rewardLayout35 = (LinearLayout)findViewById(R.id.hide35);
        watchCard14 = (CardView)findViewById(R.id.watch14);
        rewardLayout36 = (LinearLayout)findViewById(R.id.hide36);
        watchCard15 = (CardView)findViewById(R.id.watch15);
        rewardLayout37 = (LinearLayout)findViewById(R.id.hide37);
        watchCard16 = (CardView)findViewById(R.id.watch16);
        rewardLayout38 = (LinearLayout)findViewById(R.id.hide38);
        watchCard17 = (CardView)findViewById(R.id.watch17);
        rewardLayout39 = (LinearLayout)findViewById(R.id.hide39);
        watchCard18 = (CardView)findViewById(R.id.watch18);
        rewardLayout40 = (LinearLayout)findViewById(R.id.hide40);
        watchCard19 = (CardView)findViewById(R.id.watch19);
        watchCard20 = (CardView)findViewById(R.id.watch20);
        rewardLayout11 = (LinearLayout)findViewById(R.id.hide11);
        rewardLayout12 = (LinearLayout)findViewById(R.id.hide12);
        rewardLayout13 = (LinearLayout)findViewById(R.id.hide13);
        rewardLayout14 = (LinearLayout)findViewById(R.id.hide14);
        rewardLayout15 = (LinearLayout)findViewById(R.id.hide15);
        rewardLayout16 = (LinearLayout)findViewById(R.id.hide16);
        rewardLayout17 = (LinearLayout)findViewById(R.id.hide17);
        rewardLayout18 = (LinearLayout)findViewById(R.id.hide18);
        rewardLayout19 = (LinearLayout)findViewById(R.id.hide19);
        rewardLayout20 = (LinearLayout)findViewById(R.id.hide20);
        watchCard21 = (CardView)findViewById(R.id.watch21);
        watchCard22 = (CardView)findViewById(R.id.watch22);
        watchCard23 = (CardView)findViewById(R.id.watch23);
        watchCard24 = (CardView)findViewById(R.id.watch24);
        watchCard25 = (CardView)findViewById(R.id.watch25);
        watchCard26 = (CardView)findViewById(R.id.watch26);
        watchCard27 = (CardView)findViewById(R.id.watch27);
        watchCard28 = (CardView)findViewById(R.id.watch28);
        watchCard29 = (CardView)findViewById(R.id.watch29);
        watchCard30 = (CardView)findViewById(R.id.watch30);
        rewardLayout21 = (LinearLayout)findViewById(R.id.hide21);
        rewardLayout22 = (LinearLayout)findViewById(R.id.hide22);
        rewardLayout23 = (LinearLayout)findViewById(R.id.hide23);
        rewardLayout24 = (LinearLayout)findViewById(R.id.hide24);
        rewardLayout25 = (LinearLayout)findViewById(R.id.hide25);
        rewardLayout26 = (LinearLayout)findViewById(R.id.hide26);
        rewardLayout27 = (LinearLayout)findViewById(R.id.hide27);
        rewardLayout28 = (LinearLayout)findViewById(R.id.hide28);
        rewardLayout29 = (LinearLayout)findViewById(R.id.hide29);
        rewardLayout30 = (LinearLayout)findViewById(R.id.hide30);
        watchCard31 = (CardView)findViewById(R.id.watch31);
        watchCard32 = (CardView)findViewById(R.id.watch32);
        watchCard33 = (CardView)findViewById(R.id.watch33);
        watchCard34 = (CardView)findViewById(R.id.watch34);
        watchCard35 = (CardView)findViewById(R.id.watch35);
        watchCard36 = (CardView)findViewById(R.id.watch36);
        watchCard37 = (CardView)findViewById(R.id.watch37);
        watchCard38 = (CardView)findViewById(R.id.watch38);

        // The private file mypref5 holds the day's state: "date" as dd-MM-yyyy, "left" for taps
        // remaining, and load1 to load40, where 1 means that card was used today. A single editor
        // is created here and shared by both reset blocks and all forty listeners, which is why
        // both locals are final.
        final SharedPreferences sharedPreferences = getSharedPreferences("mypref5",MODE_PRIVATE);
        final SharedPreferences.Editor edit = sharedPreferences.edit();
        
        // Today's date is formatted in the device's default time zone, so the comparison below,
        // and the reset it triggers, changes at local midnight. Any stored text other than today's
        // formatted value counts as a new day.
        DateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        Date currentdate = new Date();
        final String formatteddate = format.format(currentdate);
        // Aa is the default for when no date has been saved yet, which marks a first run on this
        // device.
        final String date = sharedPreferences.getString("date","Aa");

        // Runs on first use: getString hands back the same default literal when the key is absent,
        // so the reference comparison matches. It seeds today's date, 40 taps and forty zero
        // flags, and saves them asynchronously with apply.
        if (date=="Aa"){
            edit.putString("date",formatteddate);
            edit.putInt("left",40);
            edit.putInt("load1",0);
            edit.putInt("load2",0);
            edit.putInt("load3",0);
            edit.putInt("load4",0);
            edit.putInt("load5",0);
            edit.putInt("load6",0);
            edit.putInt("load7",0);
            edit.putInt("load8",0);
            edit.putInt("load9",0);
            edit.putInt("load10",0);
            edit.putInt("load11",0);
            edit.putInt("load12",0);
            edit.putInt("load13",0);
            edit.putInt("load14",0);
            edit.putInt("load15",0);
            edit.putInt("load16",0);
            edit.putInt("load17",0);
            edit.putInt("load18",0);
            edit.putInt("load19",0);
            edit.putInt("load20",0);
            edit.putInt("load21",0);
            edit.putInt("load22",0);
            edit.putInt("load23",0);
            edit.putInt("load24",0);
            edit.putInt("load25",0);
            edit.putInt("load26",0);
            edit.putInt("load27",0);
            edit.putInt("load28",0);
            edit.putInt("load29",0);
            edit.putInt("load30",0);
            edit.putInt("load31",0);
            edit.putInt("load32",0);
            edit.putInt("load33",0);
            edit.putInt("load34",0);
            edit.putInt("load35",0);
            edit.putInt("load36",0);
            edit.putInt("load37",0);
            edit.putInt("load38",0);
            edit.putInt("load39",0);
            edit.putInt("load40",0);
            // apply updates the in-memory preferences at once, so the checks that follow already
            // see these values even before the disk write finishes.
            edit.apply();
        }

        // Also true on a first run, because date still holds Aa, so a fresh install passes through
        // both blocks and ends with the same values. On later launches it fires on the first
        // creation of each new calendar day. The stored flags return to 0 and left to 40, whatever
        // was left over from the previous day.
        if (!date.equals(formatteddate)){

            edit.putString("date",formatteddate);
            edit.putInt("left",40);

            edit.putString("date",formatteddate);
            edit.putInt("left",40);
            edit.putInt("load1",0);
            edit.putInt("load2",0);
            edit.putInt("load3",0);
            edit.putInt("load4",0);
            edit.putInt("load5",0);
            edit.putInt("load6",0);
            edit.putInt("load7",0);
            edit.putInt("load8",0);
            edit.putInt("load9",0);
            edit.putInt("load10",0);
            edit.putInt("load11",0);
            edit.putInt("load12",0);
            edit.putInt("load13",0);
            edit.putInt("load14",0);
            edit.putInt("load15",0);
            edit.putInt("load16",0);
            edit.putInt("load17",0);
            edit.putInt("load18",0);
            edit.putInt("load19",0);
            edit.putInt("load20",0);
            edit.putInt("load21",0);
            edit.putInt("load22",0);
            edit.putInt("load23",0);
            edit.putInt("load24",0);
            edit.putInt("load25",0);
            edit.putInt("load26",0);
            edit.putInt("load27",0);
            edit.putInt("load28",0);
            edit.putInt("load29",0);
            edit.putInt("load30",0);
            edit.putInt("load31",0);
            edit.putInt("load32",0);
            edit.putInt("load33",0);
            edit.putInt("load34",0);
            edit.putInt("load35",0);
            edit.putInt("load36",0);
            edit.putInt("load37",0);
            edit.putInt("load38",0);
            edit.putInt("load39",0);
            edit.putInt("load40",0);

            // commit writes synchronously on the main thread. After it, the getInt calls below
            // read the reset zeros, so no layout is revealed on a new day.
            edit.commit();

        }

        // Restores today's progress: each layout whose flag is 1 is made visible again, so cards
        // used earlier today still look used after the activity is recreated. A flag missing from
        // the file reads as 0 and leaves its layout as the XML defines it.
        if (sharedPreferences.getInt("load1",0) == 1) {
            rewardLayout1.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getInt("load2",0)==1){
            rewardLayout2.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getInt("load3",0)==1){
            rewardLayout3.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getInt("load4",0)==1){
            rewardLayout4.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getInt("load5",0)==1){
            rewardLayout5.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getInt("load6",0)==1){
            rewardLayout6.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getInt("load7",0)==1){
            rewardLayout7.setVisibility(View.VISIBLE);
        }
        if (sharedPreferences.getInt("load8",0) == 1) {
            rewardLayout8.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getInt("load9",0)==1){
            rewardLayout9.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getInt("load10",0)==1){
            rewardLayout10.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getInt("load11",0)==1){
            rewardLayout11.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getInt("load12",0)==1){
            rewardLayout12.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getInt("load13",0)==1){
            rewardLayout13.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getInt("load14",0)==1){
            rewardLayout14.setVisibility(View.VISIBLE);
        }
        if (sharedPreferences.getInt("load15",0) == 1) {
            rewardLayout15.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getInt("load16",0)==1){
            rewardLayout16.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getInt("load17",0)==1){
            rewardLayout17.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getInt("load18",0)==1){
            rewardLayout18.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getInt("load19",0)==1){
            rewardLayout19.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getInt("load20",0)==1){
            rewardLayout20.setVisibility(View.VISIBLE);
        }
        if (sharedPreferences.getInt("load21",0) == 1) {
            rewardLayout21.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getInt("load22",0)==1){
            rewardLayout22.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getInt("load23",0)==1){
            rewardLayout23.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getInt("load24",0)==1){
            rewardLayout24.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getInt("load25",0)==1){
            rewardLayout25.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getInt("load26",0)==1){
            rewardLayout26.setVisibility(View.VISIBLE);
        }
        if (sharedPreferences.getInt("load27",0) == 1) {
            rewardLayout27.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getInt("load28",0)==1){
            rewardLayout28.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getInt("load29",0)==1){
            rewardLayout29.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getInt("load30",0)==1){
            rewardLayout30.setVisibility(View.VISIBLE);
        }

        // Flags 31 to 40 map to layouts hide31 to hide40, which pair with cards watch31 to watch40
        // in the listeners below.
        if (sharedPreferences.getInt("load31",0)==1){
            rewardLayout31.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getInt("load32",0)==1){
            rewardLayout32.setVisibility(View.VISIBLE);
        }
        if (sharedPreferences.getInt("load33",0) == 1) {
            rewardLayout33.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getInt("load34",0)==1){
            rewardLayout34.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getInt("load35",0)==1){
            rewardLayout35.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getInt("load36",0)==1){
            rewardLayout36.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getInt("load37",0)==1){
            rewardLayout37.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getInt("load38",0)==1){
            rewardLayout38.setVisibility(View.VISIBLE);
        }
        if (sharedPreferences.getInt("load39",0) == 1) {
            rewardLayout39.setVisibility(View.VISIBLE);
        }

        if (sharedPreferences.getInt("load40",0)==1){
            rewardLayout40.setVisibility(View.VISIBLE);
        }
        
        // After either reset block, left holds 40; on a later launch the same day it holds the
        // last value a listener committed. The -1 default is returned only if the file has no left
        // entry, and -1 never equals 0 in the check below.
        watchesLeft = sharedPreferences.getInt("left",-1);

        // The limit is checked only here, once per creation. With forty cards and a start of 40,
        // the count reaches 0 exactly when every card has been used once today. If that happens
        // while the screen is open, the alert appears the next time the activity is created.
        if (watchesLeft==0){
            AlertDialog.Builder builder = new AlertDialog.Builder(EarnActivity.this);
            builder.setTitle("Alert");
            // Not cancelable, so back presses and outside taps do not close it. Only OK does, and
            // OK opens MainActivity.
            builder.setCancelable(false);
            builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(EarnActivity.this,MainActivity.class);
                    startActivity(intent);
                }
            });
            // The alert shows the message on a fixed Alert title, with OK as its only button.
            builder.setMessage("Today Your Watch Limit Is Over , Better Luck Tomorrow.");
            builder.show();

        }
        
        // Card 1 acts only while load1 is not 1, so a second tap on the same card the same day
        // does nothing. The guard reads the preference rather than the layout's visibility, so it
        // still holds after the activity is recreated.
        watchCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load1",0) !=1){
                    // The layout is shown before the write, so the card looks used at once, even
                    // while commit is writing to disk.
                    rewardLayout1.setVisibility(View.VISIBLE);
                    // Decrements the in-memory count first and then stores it, so left and
                    // watchesLeft stay equal. For example, 40 becomes 39 on the first tap of the
                    // day.
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load1",1);
                    // commit saves left and load1 together before the dialog appears, so the tap
                    // is recorded even if the process ends while the dialog is showing.
                    edit.commit();
                    // ProgressDialog.show already displays the dialog; the two false arguments
                    // make it determinate and not cancelable. The calls below set the same state
                    // again on this dialog and set its progress to 0 of 100, which nothing here
                    // advances before dismissal.
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    // Schedules the dismissal one second from now. Without it, the non-cancelable
                    // dialog would stay on screen.
                    handlr();
                }

            }
        });

        // Card 2 follows the same steps as card 1, with key load2 and rewardLayout2. Each listener
        // captures the final preferences and editor from onCreate and shares the watchesLeft field
        // with the others.
        watchCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load2",0) !=1){
                    rewardLayout2.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load2",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load3, rewardLayout3. Starting from 40, a tap here after cards 1 and 2 were used
        // today leaves left at 37.
        watchCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load3",0) !=1){
                    rewardLayout3.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load3",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load4, rewardLayout4. Repeat taps fail the guard, so they show no dialog and leave
        // the counter untouched.
        watchCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load4",0) !=1){
                    rewardLayout4.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load4",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load5, rewardLayout5. Only the first tap of the day on this card changes any state;
        // every later tap falls through the if.
        watchCard5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load5",0) !=1){
                    rewardLayout5.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load5",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load6, rewardLayout6. The dialog opened here is kept in adProgress, replacing the
        // earlier reference, and handlr closes it after one second.
        watchCard6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load6",0) !=1){
                    rewardLayout6.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load6",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load7, rewardLayout7. Nothing here compares watchesLeft with zero. The daily cap
        // comes from each of the forty cards being usable once per day against a start of 40.
        watchCard7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load7",0) !=1){
                    rewardLayout7.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load7",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load8, rewardLayout8. Both puts go through one commit, so this call saves left and
        // load8 together.
        watchCard8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load8",0) !=1){
                    rewardLayout8.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load8",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load9, rewardLayout9. If the date changes while this screen stays open, the flag is
        // still written under the old stored date, and the reset clears it on the next creation.
        watchCard9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load9",0) !=1){
                    rewardLayout9.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load9",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load10, rewardLayout10. This is the last card of the first group of lookups, watch1
        // to watch10.
        watchCard10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load10",0) !=1){
                    rewardLayout10.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load10",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load11, rewardLayout11. watch11 is bound among the interleaved lookups, but its key
        // and layout numbers still match the card number.
        watchCard11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load11",0) !=1){
                    rewardLayout11.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load11",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load12, rewardLayout12. With left at 12 from earlier taps, this tap stores 11 and
        // sets load12 to 1.
        watchCard12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load12",0) !=1){
                    rewardLayout12.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load12",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load13, rewardLayout13. The key string must match in the guard, the put, the restore
        // check and both reset blocks, or the card would not be cleared each day or restored on
        // recreation.
        watchCard13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load13",0) !=1){
                    rewardLayout13.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load13",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load14, rewardLayout14. The flag is written as 1, the exact value that both the
        // start-up restore and this guard compare against.
        watchCard14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load14",0) !=1){
                    rewardLayout14.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load14",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load15, rewardLayout15. watchesLeft is a field rather than a local because every
        // listener updates the same counter.
        watchCard15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load15",0) !=1){
                    rewardLayout15.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load15",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load16, rewardLayout16. The value written is the in-memory counter, not a fresh read
        // of left, so it assumes nothing else writes left while this screen is open.
        watchCard16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load16",0) !=1){
                    rewardLayout16.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load16",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load17, rewardLayout17. After this tap, recreating the activity the same day makes
        // the restore block show rewardLayout17 again.
        watchCard17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load17",0) !=1){
                    rewardLayout17.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load17",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load18, rewardLayout18. The card view itself stays clickable; the guard alone keeps
        // a used card from counting twice.
        watchCard18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load18",0) !=1){
                    rewardLayout18.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load18",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load19, rewardLayout19. watchCard19 is declared in the first field list but bound
        // after card 18.
        watchCard19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load19",0) !=1){
                    rewardLayout19.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load19",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load20, rewardLayout20. This closes the cards whose layouts hide11 to hide20 were
        // bound as one consecutive run.
        watchCard20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load20",0) !=1){
                    rewardLayout20.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load20",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load21, rewardLayout21. From here to card 30, the ids watch21 to watch30 and hide21
        // to hide30 were each bound as a consecutive run.
        watchCard21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load21",0) !=1){
                    rewardLayout21.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load21",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load22, rewardLayout22. As in the toolbar listener, EarnActivity.this is the Context
        // the dialog needs; inside the listener, this would be the listener.
        watchCard22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load22",0) !=1){
                    rewardLayout22.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load22",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load23, rewardLayout23. Trace: left is 23 before the tap and 22 after, load23 goes
        // from 0 to 1, then the dialog shows for one second.
        watchCard23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load23",0) !=1){
                    rewardLayout23.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load23",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load24, rewardLayout24. Because commit runs on the main thread, each accepted tap
        // waits for the disk write before the dialog is shown.
        watchCard24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load24",0) !=1){
                    rewardLayout24.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load24",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load25, rewardLayout25. The guard uses != 1, so any other stored value, including
        // the 0 set by a reset, lets the tap through.
        watchCard25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load25",0) !=1){
                    rewardLayout25.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load25",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load26, rewardLayout26. All puts go through the one shared editor, and this tap's
        // own commit saves them.
        watchCard26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load26",0) !=1){
                    rewardLayout26.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load26",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load27, rewardLayout27. Visibility changes inside the click callback, which runs on
        // the main thread where Android expects view updates.
        watchCard27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load27",0) !=1){
                    rewardLayout27.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load27",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load28, rewardLayout28. If every other card was already used today from a start of
        // 40, this tap stores 0 and the next creation shows the limit alert.
        watchCard28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load28",0) !=1){
                    rewardLayout28.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load28",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load29, rewardLayout29. The state change and the dialog both sit inside the if, so a
        // used card produces no dialog.
        watchCard29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load29",0) !=1){
                    rewardLayout29.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load29",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load30, rewardLayout30. This ends the block of cards 21 to 30.
        watchCard30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load30",0) !=1){
                    rewardLayout30.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load30",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load31, rewardLayout31. hide31 was looked up early, next to hide9, yet it still
        // pairs with this card.
        watchCard31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load31",0) !=1){
                    rewardLayout31.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load31",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load32, rewardLayout32. Its layout was bound next to hide10 in onCreate.
        watchCard32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load32",0) !=1){
                    rewardLayout32.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load32",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load33, rewardLayout33. From 33 to 40, each layout was bound alongside cards 11 to
        // 18 rather than alongside its own card.
        watchCard33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load33",0) !=1){
                    rewardLayout33.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load33",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load34, rewardLayout34. The handler uses the sharedPreferences and edit locals from
        // onCreate, which an anonymous class can capture only because they are final.
        watchCard34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load34",0) !=1){
                    rewardLayout34.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load34",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load35, rewardLayout35. handlr is called after show, so the dismissal is posted for
        // a dialog that is already open.
        watchCard35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load35",0) !=1){
                    rewardLayout35.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load35",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load36, rewardLayout36. After 36 different cards used from a start of 40, left is 4.
        watchCard36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load36",0) !=1){
                    rewardLayout36.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load36",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load37, rewardLayout37. The dialog title and message are fixed text, the same for
        // every card.
        watchCard37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load37",0) !=1){
                    rewardLayout37.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load37",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load38, rewardLayout38. This is the last of the cards declared in the third field
        // list.
        watchCard38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load38",0) !=1){
                    rewardLayout38.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load38",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load39, rewardLayout39. watchCard39 and rewardLayout39 are bound at separate points
        // of onCreate, both before this listener is attached.
        watchCard39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load39",0) !=1){
                    rewardLayout39.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load39",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

        

        // Key load40, rewardLayout40. The forty listeners differ only in their number, so any
        // change to the tap logic must be made in each one.
        watchCard40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sharedPreferences.getInt("load40",0) !=1){
                    rewardLayout40.setVisibility(View.VISIBLE);
                    watchesLeft--;
                    edit.putInt("left",watchesLeft);
                    edit.putInt("load40",1);
                    edit.commit();
                    adProgress = ProgressDialog.show(EarnActivity.this,"AdLoding...","Please Wait Ad Is Loding...",false,false);
                    adProgress.setCancelable(false);
                    adProgress.setIndeterminate(false);
                    adProgress.setMax(100);
                    adProgress.setProgress(0);
                    adProgress.show();
                    handlr();
                }

            }
        });

    }

    /**
     * Back opens MainActivity instead of calling super.onBackPressed(), so the default handling,
     * which would finish this activity, does not run here.
     */
    @Override
    public void onBackPressed() {
        Intent intent =new Intent(EarnActivity.this,MainActivity.class);
        startActivity(intent);
    }
}
