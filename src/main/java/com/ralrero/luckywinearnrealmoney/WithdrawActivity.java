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
    public Double que_doub;
    private String que_string;
    private AdView adView;

    @Override
    protected void onCreate( Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        adView=new AdView(this,AppID.fb_banner, AdSize.BANNER_HEIGHT_50);
        LinearLayout relativeLayout=findViewById(R.id.banner_container);
        relativeLayout.addView(adView);
        adView.loadAd();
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
        alerbox.show();
        radio = (RadioGroup) findViewById(R.id.radio);
        coin = (EditText) findViewById(R.id.coin);
        rupee = (TextView) findViewById(R.id.rupee);
        withdraw = (CardView) findViewById(R.id.withdraw);
        number=(EditText)findViewById(R.id.number);
        final TextView rupee1=findViewById(R.id.rupee1);
        final TextView coin1=findViewById(R.id.coin1);
        final Squlitedb sql=new Squlitedb(this);
        try {
            que_string=sql.getTotal();
            que_doub=Double.valueOf(que_string);
            if (que_string != null)
            {
                coin1.setText(que_string);
            }
            // 20000 coins are worth 500 rupees
            Double coinv=que_doub*500/20000;
            String checkq="";
            String checkw="";
            coin1.setText(checkq+que_string);
            rupee1.setText(checkw+coinv);
            Log.e("incom", "onCreate: "+que_string );
        }catch (Exception e){

        }
        withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if(!(coin.getText().toString()).equals("")&&!number.getText().toString().equals(""))
                    {
                        int co=Integer.parseInt(coin.getText().toString());
                        if(co>que_doub)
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
                        else if(co>=20000)
                        {
                            RadioButton option=findViewById(radio.getCheckedRadioButtonId());
                            sql.addTransaction("Transfer Money "+option.getText()+" "+number.getText(),0-co);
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
                    String coinr=String.valueOf(charSequence);
                    Double coinvalue=Double.valueOf(coinr);
                    Double rupa=coinvalue*500/20000;
                    String rup="";
                    rupee.setText(rup+rupa);
                    if(rupa>=500)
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
                    String checks="0";
                    rupee.setText(checks);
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
        adView.destroy();
        super.onDestroy();
    }
}
