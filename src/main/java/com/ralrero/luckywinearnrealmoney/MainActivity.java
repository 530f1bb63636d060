/*
 * Start screen of the app. onCreate inflates activity_main, then binds each of five cards to the
 * activity it opens, so a tap on spin, watch, share, withdraw or transactions starts that screen
 * on top of this one.
 */
package com.ralrero.luckywinearnrealmoney;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        open(R.id.spin, SpinActivity.class);
        open(R.id.watch, EarnActivity.class);
        open(R.id.share, ShareActivity.class);
        open(R.id.withdraw, WithdrawActivity.class);
        open(R.id.transactions, TransactionHistoryActivity.class);
    }

    /**
     * setContentView must run first, since findViewById looks the card up in the inflated layout.
     * A missing id gives null, which throws at setOnClickListener. screen is final so the listener
     * can still reach it when the tap comes.
     */
    private void open(int card, final Class<?> screen)
    {
        findViewById(card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
