/*
 * Runs a daily-limited spinning wheel. Preferences "mypref1" hold today's date and a
 * remaining-spin count, which is reset to 15 on a new day. Each tap on the rotate card spends one
 * spin and saves it before starting the wheel. When the wheel stops, the landed item is parsed as
 * a coin amount and recorded through Squlitedb. A win dialog then shows the amount, and closing it
 * tries an interstitial ad after a one-second wait when the remaining count is even.
 */
package com.ralrero.luckywinearnrealmoney;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.adefruandta.spinningwheel.SpinningWheelView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class SpinActivity extends AppCompatActivity {

    /**
     * Static, so it is shared across instances of this activity; onCreate reloads it from
     * preferences, and the win dialog reads it to decide when an ad appears.
     */
    public static int spinsLeft;
    /**
     * Set by onStopRotation just before showWinDialog reads it.
     */
    String winMessage;
    public SpinningWheelView spinwheelview;
    private InterstitialAd interstitialAd;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only Resources.NotFoundException is caught, and the whole setup sits inside, so a
        // missing resource leaves the later views and listeners unset.
        try {
            setContentView(R.layout.activity_spin);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.setStatusBarColor(this.getResources().getColor(R.color.statusbar));
            }
            // Loaded now so the interstitial can be ready by the time the first win dialog closes.
            interstitialAd=new InterstitialAd(this,AppID.fb_int_spin);
            interstitialAd.loadAd();
            adView=new AdView(this,AppID.fb_banner, AdSize.BANNER_HEIGHT_50);
            LinearLayout linearLayout=findViewById(R.id.banner_container);
            linearLayout.addView(adView);
            adView.loadAd();
            SharedPreferences sharedPreferences = getSharedPreferences("mypref1", MODE_PRIVATE);
            final SharedPreferences.Editor edit = sharedPreferences.edit();
            SimpleDateFormat date=new SimpleDateFormat("dd-MM-yyyy");
            Calendar calendar= Calendar.getInstance();
            final String today=date.format(calendar.getTime());
            String savedDate = sharedPreferences.getString("date", "Aa");
            // "Aa" marks a first run; that case also falls into the next block, since "Aa" never
            // equals today.
            if(savedDate.equals("Aa"))
            {
                edit.putString("date",today);
                edit.putInt("left",15);
                edit.apply();
            }
            // a new day resets the daily spin limit
            if(!savedDate.equals(today))
            {
                edit.putString("date",today);
                edit.putInt("left",15);
                edit.commit();
            }


            // Read after the reset blocks, so a new day always starts at 15.
            spinsLeft = sharedPreferences.getInt("left", -1);
            final TextView textView = findViewById(R.id.left);
            textView.setText(String.valueOf(spinsLeft));
            spinwheelview = findViewById(R.id.wheel);
            CardView btn = findViewById(R.id.rotate);
            // Each item in R.array.dummy must parse as an integer, because onStopRotation passes
            // the landed item to Integer.parseInt.
            spinwheelview.setItems(R.array.dummy);
            spinwheelview.setEnabled(false);
            spinwheelview.setOnRotationListener(new SpinningWheelView.OnRotationListener<String>() {
                @Override
                public void onRotation()
                {
                    Log.d("XXXX", "On Rotation");
                }

                @Override
                public void onStopRotation(String item)
                {

                    // Every stop records one "Spin" row with the landed value; an item "20" adds
                    // 20 to the sum that getTotal returns.
                    Squlitedb sql = new Squlitedb(SpinActivity.this);
                    sql.addTransaction("Spin", Integer.parseInt(item));
                    // The player releases itself in its completion listener, so each win creates
                    // and frees its own MediaPlayer.
                    MediaPlayer player = MediaPlayer.create(SpinActivity.this, R.raw.reward);
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.release();
                        }
                    });
                    player.start();
                    findViewById(R.id.cood);
                    winMessage = "You Won " + item + " Coin";
                    showWinDialog();
                }
            });
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A count of zero shows the limit dialog and leaves the wheel still.
                    if (spinsLeft == 0) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SpinActivity.this);
                        alertDialog.setTitle("Alert");
                        alertDialog.setMessage("Today Your Spin Limit Is Over , Better Luck Tomorrow.");
                        alertDialog.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        });
                        alertDialog.show();
                    } else {
                        // The spin is spent and saved before the wheel turns, so leaving the
                        // screen mid-spin still costs it.
                        spinsLeft--;
                        edit.putInt("left", spinsLeft);
                        edit.commit();
                        textView.setText(String.valueOf(spinsLeft));
                        // When the wheel stops, onStopRotation above credits the coins and opens
                        // the win dialog.
                        spinwheelview.rotate(50, 5000, 40);
                    }
                }
            });

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog is not cancellable, so only the ok image closes it, and that close is where the
     * ad decision is made.
     */
    public void showWinDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_congo);
        dialog.setCancelable(false);
        TextView textView=dialog.findViewById(R.id.textcongo);
        textView.setText(winMessage);
        ImageView btn = dialog.findViewById(R.id.ok);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
              // show an interstitial after every second spin
              if(spinsLeft%2==0)
              {
                  // The progress dialog covers the one-second delay. Example: after spinning from
                  // 15 to 14 the count is even and an ad is tried; at 13 nothing happens.
                  final ProgressDialog progressDialog=new ProgressDialog(SpinActivity.this);
                  progressDialog.setCancelable(false);
                  progressDialog.setMessage("Ad Is Loading Please Wait..");
                  progressDialog.show();
                  Handler handler=new Handler();
                  handler.postDelayed(new Runnable() {
                      @Override
                      public void run() {
                          progressDialog.dismiss();
                          // If the ad is not loaded yet, it is requested again so a later
                          // even-count close can show it.
                          if(interstitialAd.isAdLoaded())
                              interstitialAd.show();
                          else
                              interstitialAd.loadAd();
                      }
                  },1000);
              }
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before super so its resources go with the activity.
        adView.destroy();
        super.onDestroy();
    }
}
