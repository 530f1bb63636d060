/*
 * Offers a once-per-day share reward. On create, it resets a daily counter in preferences
 * "mypref4n" when the stored date differs from today. A tap on the share card credits 50 coins
 * through Squlitedb while the counter is positive, saves the decremented counter, and then opens a
 * chooser to send the launcher image with promotional text. Storage permission must be granted
 * before any credit or share happens, because the image is written to the media store first. Back
 * navigation and the toolbar arrow both start MainActivity.
 */
package com.ralrero.luckywinearnrealmoney;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class ShareActivity extends AppCompatActivity
{
    /**
     * Shares still allowed today, loaded from the "left" key. It is decremented on every share
     * attempt, so it can drop below zero; only a positive value earns a credit.
     */
    public int sharesLeft;
    private Toolbar toolbar;
    private CardView cardView;

    /**
     * Returns true when write permission is granted or the SDK is below M. Otherwise it starts the
     * request with request code 1 and returns false, so the share only runs on a later tap after
     * the user answers.
     */
    public boolean checkStoragePermission()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if (checkSelfPermission(WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            {
                ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        }
        return true;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        toolbar=findViewById(R.id.toolb);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ShareActivity.this,MainActivity.class));
            }
        });
        cardView=findViewById(R.id.share);
        SharedPreferences sharedPreferences=getSharedPreferences("mypref4n",MODE_PRIVATE);
        final SharedPreferences.Editor edit=sharedPreferences.edit();
        SimpleDateFormat date=new SimpleDateFormat("dd-MM-yyyy");
        Calendar calendar= Calendar.getInstance();
        final String today=date.format(calendar.getTime());
        // "Aa" marks a first run with no stored date.
        String savedDate = sharedPreferences.getString("date", "Aa");
        // On a first run both blocks fire, because "Aa" also differs from today; the second block
        // writes the same values again with commit.
        if(savedDate.equals("Aa"))
        {
            edit.putString("date",today);
            edit.putInt("left",1);
            edit.apply();
        }
        // a new day resets the daily share reward
        if(!savedDate.equals(today))
        {
            edit.putString("date",today);
            edit.putInt("left",1);
            edit.commit();
        }

        // Read after the writes above, so the -1 default only shows if neither block stored
        // "left".
        sharesLeft=sharedPreferences.getInt("left",-1);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if(checkStoragePermission())
                {
                    try {
                        // Credit only while today's allowance is positive; the share itself goes
                        // ahead either way.
                        if(sharesLeft>0)
                        {
                            Squlitedb sql=new Squlitedb(ShareActivity.this);
                            sql.addTransaction("Share With Friend",50);
                        }
                        // Example: the first share of the day goes from 1 to 0 and credits 50; a
                        // second share goes from 0 to -1 and credits nothing.
                        sharesLeft--;
                        edit.putInt("left",sharesLeft);
                        edit.commit();

                        Uri uri;
                        Bitmap b= BitmapFactory.decodeResource(ShareActivity.this.getResources(),R.mipmap.ic_launcher);
                        // The bitmap is written to the shared image store, which is why the
                        // storage permission is checked first. Any exception from here on lands in
                        // the catch after the credit and counter are already saved.
                        String path = MediaStore.Images.Media.insertImage(ShareActivity.this.getContentResolver(), b,"title", null);
                        uri = Uri.parse(path);
                        Intent share=new Intent(Intent.ACTION_SEND);
                        share.setType("image/png");
                        share.putExtra(Intent.EXTRA_STREAM,uri);
                        share.putExtra(Intent.EXTRA_TEXT,"*Spin To Win*"+"\n\n"+"1.Spin And Earn"+"\n"+"2.Scratch And Earn"+"\n"+"3.Show And Earn"+"" +
                                "\n"+"4.Share And Earn"+"\n"+"5.Withdraw Money"+"\n\n"+"*Earn Now From This App*"+"\n"+"\uD83D\uDC47    \uD83D\uDC47    \uD83D\uDC47   \uD83D\uDC47"+"\n"+"*https://play.google.com/store/apps/details?id="+ShareActivity.this.getPackageName());
                        ShareActivity.this.startActivity(Intent.createChooser(share,"Share"));
                    }
                    catch (Exception e)
                    {
                        Toast.makeText(ShareActivity.this,"Share failed",Toast.LENGTH_SHORT).show();
                    }

                }
                else
                    checkStoragePermission();
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        // Starts MainActivity instead of calling super, so this activity stays on the back stack
        // beneath it.
        startActivity(new Intent(this,MainActivity.class));
    }
}
