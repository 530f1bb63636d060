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
    List<TransactionData> array_list=new ArrayList<>();
    private String query_var;
    private Double query_doubl;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_history);
        adView=new AdView(this,AppID.fb_banner, AdSize.BANNER_HEIGHT_50);
        LinearLayout relativeLayout=findViewById(R.id.banner_container);
        relativeLayout.addView(adView);
        adView.loadAd();
        ListView listView = (ListView) findViewById(R.id.list);
        TextView rupee=findViewById(R.id.rupee);
        TextView coin=findViewById(R.id.coin);
        final Squlitedb sql=new Squlitedb(this);
        try {
            query_var=sql.getTotal();
            query_doubl=Double.valueOf(query_var);
            if (query_var != null)
            {
                coin.setText(query_var);
            }
            // 20000 coins are worth 500 rupees
            Double coinv=query_doubl*500/20000;
            String cointoString="";
            String rupeestring="";
            coin.setText(cointoString+query_var);
            rupee.setText(rupeestring+coinv);
            Log.e("incom", "onCreate: "+query_var );
        }catch (Exception e){

        }


        Cursor cursor=sql.getTransactions();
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
            array_list.add(tran);
            cursor.moveToNext();

        }
        cursor.close();
        array_adapter array_adapter = new array_adapter();
        listView.setAdapter(array_adapter);

    }

    @Override
    protected void onDestroy()
    {
        adView.destroy();
        super.onDestroy();
    }
    class array_adapter extends BaseAdapter {

        @Override
        public int getCount()
        {
            return array_list.size();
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
            View v=getLayoutInflater().inflate(R.layout.sc15_transaction_adapter,null);
            TextView cat=v.findViewById(R.id.cat);
            TextView id=v.findViewById(R.id.ifgbfdgd);
            TextView amount=v.findViewById(R.id.amount);
            TextView date=v.findViewById(R.id.date);
            TextView time=v.findViewById(R.id.time);

            int pos=Integer.parseInt(array_list.get(i).getId());
            cat.setText(array_list.get(i).getCategory());
            id.setText(""+pos);
            amount.setText(array_list.get(i).getAmount());
            date.setText(array_list.get(i).getDate());
            time.setText(array_list.get(i).getTime());
            return v;
        }
    }
}
