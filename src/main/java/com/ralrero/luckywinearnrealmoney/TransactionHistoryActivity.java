/*
 * Shows the coin balance, its rupee value and every stored transaction. It reads the sum from
 * Squlitedb.getTotal and converts it at 500 rupees per 20000 coins. It then copies each cursor row
 * into a TransactionData list that the inner adapter renders into a ListView. A banner ad is
 * attached on create and destroyed on destroy.
 */
package com.ralrero.luckywinearnrealmoney;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class TransactionHistoryActivity extends AppCompatActivity
{
    /**
     * Filled once in onCreate and read by TransactionAdapter by position.
     */
    List<TransactionData> transactions=new ArrayList<>();
    private String incomeText;
    private Double income;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_history);
        adView=new AdView(this,AppID.fb_banner, AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer=findViewById(R.id.banner_container);
        bannerContainer.addView(adView);
        adView.loadAd();
        ListView listView = findViewById(R.id.list);
        TextView rupee=findViewById(R.id.rupee);
        TextView coin=findViewById(R.id.coin);
        final Squlitedb sql=new Squlitedb(this);
        // With an empty table getTotal returns null, so Double.valueOf throws and the empty catch
        // leaves both labels as laid out.
        try {
            incomeText=sql.getTotal();
            income=Double.valueOf(incomeText);
            if (incomeText != null)
            {
                coin.setText(incomeText);
            }
            // 20000 coins are worth 500 rupees
            Double rupees=income*500/20000;
            coin.setText(""+incomeText);
            // Example: a total of 1000 coins gives 1000*500/20000 = 25.0, shown with its decimal.
            rupee.setText(""+rupees);
            Log.e("incom", "onCreate: "+incomeText );
        }catch (Exception e){

        }


        Cursor cursor=sql.getTransactions();
        // Column indexes 0 to 4 follow the create-table order id, main_cat, amount, date, time;
        // with no rows getCount() is 0 and the loop is skipped.
        cursor.moveToFirst();
        for (int j = 0; j < cursor.getCount(); j++)
        {
            String id=cursor.getString(0);
            String category=cursor.getString(1);
            String amount=cursor.getString(2);
            String date=cursor.getString(3);
            String time=cursor.getString(4);
            TransactionData tran = new TransactionData();
            tran.setId(id);
            tran.setCategory(category);
            tran.setAmount(amount);
            tran.setDate(date);
            tran.setTime(time);
            transactions.add(tran);
            cursor.moveToNext();

        }
        cursor.close();
        listView.setAdapter(new TransactionAdapter());

    }

    @Override
    protected void onDestroy()
    {
        adView.destroy();
        super.onDestroy();
    }
    class TransactionAdapter extends BaseAdapter {

        @Override
        public int getCount()
        {
            return transactions.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {

            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row view is inflated on every call; the recycled view passed in is not reused.
            View v=getLayoutInflater().inflate(R.layout.sc15_transaction_adapter,null);
            TextView cat=v.findViewById(R.id.cat);
            TextView id=v.findViewById(R.id.ifgbfdgd);
            TextView amount=v.findViewById(R.id.amount);
            TextView date=v.findViewById(R.id.date);
            TextView time=v.findViewById(R.id.time);

            // The id is parsed to int and printed back, so it must be a numeric string, which the
            // integer primary key provides.
            int pos=Integer.parseInt(transactions.get(i).getId());
            cat.setText(transactions.get(i).getCategory());
            id.setText(""+pos);
            amount.setText(transactions.get(i).getAmount());
            date.setText(transactions.get(i).getDate());
            time.setText(transactions.get(i).getTime());
            return v;
        }
    }
}
