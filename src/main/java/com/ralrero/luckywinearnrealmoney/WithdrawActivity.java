/*
 * Lets the user request a withdrawal after a consent dialog; its Disagree button returns to
 * MainActivity. It shows the balance from Squlitedb.getTotal with its rupee value, and
 * live-converts the typed coin amount at 500 rupees per 20000 coins. On the withdraw tap, it
 * checks the amount against the balance and a 20000-coin minimum. It then records a negative
 * transaction that names the chosen radio option and the entered number, and opens
 * TransactionHistoryActivity.
 */
package com.ralrero.luckywinearnrealmoney;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class WithdrawActivity extends AppCompatActivity
{
    CardView withdraw;
    TextView rupee;
    EditText coin;
    RadioGroup radio;
    EditText number;
    /**
     * Balance loaded in onCreate; it stays null when getTotal returns null, and the withdraw
     * handler compares against it.
     */
    public Double income;
    private String incomeText;
    private AdView adView;

    @Override
    protected void onCreate( Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        adView=new AdView(this,AppID.fb_banner, AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer=findViewById(R.id.banner_container);
        bannerContainer.addView(adView);
        adView.loadAd();
        // Not cancellable, so the user must pick a button; "Agree" only closes it, while
        // "Disagree" leaves the screen.
        AlertDialog.Builder alerbox=new AlertDialog.Builder(this);
        alerbox.setTitle("Info");
        alerbox.setMessage("Your contact information will be shared and collected by us for the purpose of transaction.");
        alerbox.setCancelable(false);
        alerbox.setNegativeButton("Agree", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
            }
        });
        alerbox.setPositiveButton("Disagree", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                startActivity(new Intent(WithdrawActivity.this,MainActivity.class));
                finish();
            }
        });
        // show() does not block, so the views below are wired while the dialog is still up.
        alerbox.show();
        radio = findViewById(R.id.radio);
        coin = findViewById(R.id.coin);
        rupee = findViewById(R.id.rupee);
        withdraw = findViewById(R.id.withdraw);
        number=findViewById(R.id.number);
        final TextView rupee1=findViewById(R.id.rupee1);
        final TextView coin1=findViewById(R.id.coin1);
        final Squlitedb sql=new Squlitedb(this);
        // With an empty table getTotal returns null, Double.valueOf throws, and both labels keep
        // their layout values.
        try {
            incomeText=sql.getTotal();
            income=Double.valueOf(incomeText);
            if (incomeText != null)
            {
                coin1.setText(incomeText);
            }
            // 20000 coins are worth 500 rupees
            Double rupees=income*500/20000;
            coin1.setText(""+incomeText);
            rupee1.setText(""+rupees);
            Log.e("incom", "onCreate: "+incomeText );
        }catch (Exception e){

        }
        withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Both fields must be non-empty; otherwise the else branch flags each empty
                    // one.
                    if(!(coin.getText().toString()).equals("")&&!number.getText().toString().equals(""))
                    {
                        // Non-numeric or too-large input makes parseInt throw into the catch
                        // below. A null income also throws there, while unboxing for the
                        // comparison.
                        int coins=Integer.parseInt(coin.getText().toString());
                        // Example: with a balance of 25000, an entry of 30000 is rejected here.
                        if(coins>income)
                        {
                            AlertDialog.Builder alertDialog=new AlertDialog.Builder(WithdrawActivity.this);
                            alertDialog.setTitle("Message");
                            alertDialog.setMessage("Your balance is less than the value entered");
                            alertDialog.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i)
                                {
                                }
                            });
                            alertDialog.show();
                        }
                        else if(coins>=20000)
                        {
                            // With no option checked the id is -1, no view is found, and reading
                            // its text throws into the catch below.
                            RadioButton option=findViewById(radio.getCheckedRadioButtonId());
                            // Stored negative so getTotal's sum drops by exactly the withdrawn
                            // coins; taking 20000 from 25000 leaves 5000.
                            sql.addTransaction("Transfer Money "+option.getText()+" "+number.getText(),-coins);
                            startActivity(new Intent(WithdrawActivity.this,TransactionHistoryActivity.class));
                        }
                        else
                        {
                            AlertDialog.Builder alertDialog=new AlertDialog.Builder(WithdrawActivity.this);
                            alertDialog.setTitle("Message");
                            alertDialog.setMessage("Minimum Transfer Coin Limit Is 20000");
                            alertDialog.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i)
                                {

                                }
                            });
                            alertDialog.show();
                        }
                    }
                    else
                    {
                        if(coin.getText().toString().equals(""))
                        {
                            coin.setError("Please Enter Coin Amount");
                        }
                        if(number.getText().toString().equals(""))
                        {
                            number.setError("Please Enter Mobile Number");
                        }
                    }
                }
                catch (Exception e)
                {
                    // Every exception in the handler shows this same balance message, whether it
                    // came from bad input, no radio choice or a null balance.
                    AlertDialog.Builder alertDialog=new AlertDialog.Builder(WithdrawActivity.this);
                    alertDialog.setTitle("Message");
                    alertDialog.setMessage("Your balance is less than the value entered");
                    alertDialog.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i)
                        {
                        }
                    });
                    alertDialog.show();
                }
            }
        });
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

            }
        });
        coin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                try {
                    // Recomputed on each keystroke: 20000 shows 500.0 and 10000 shows 250.0. An
                    // empty or non-numeric field fails to parse and shows "0".
                    Double rupees=Double.valueOf(String.valueOf(charSequence))*500/20000;
                    rupee.setText(""+rupees);
                    // Turns green once the amount reaches 500 rupees, the value of the 20000-coin
                    // minimum.
                    if(rupees>=500)
                    {
                        rupee.setTextColor(Color.parseColor("#FF4CAF50"));
                    }
                    else
                    {
                        rupee.setTextColor(Color.parseColor("#FF0000"));
                    }

                }
                catch (Exception e)
                {
                    rupee.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable editable)
            {

            }
        });
    }

    @Override
    protected void onDestroy()
    {
        // The banner is destroyed before super so its resources go with the activity.
        adView.destroy();
        super.onDestroy();
    }
}
