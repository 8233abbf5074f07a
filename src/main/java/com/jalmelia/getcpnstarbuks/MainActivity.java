/*
 * A launcher list that maps each row index straight to an activity class, with no per-row data
 * beyond the titles array.
 */
package com.jalmelia.getcpnstarbuks;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jalmelia.getcpnstarbuks.pagecoups.page1;
import com.jalmelia.getcpnstarbuks.pagecoups.page10;
import com.jalmelia.getcpnstarbuks.pagecoups.page2;
import com.jalmelia.getcpnstarbuks.pagecoups.page3;
import com.jalmelia.getcpnstarbuks.pagecoups.page4;
import com.jalmelia.getcpnstarbuks.pagecoups.page5;
import com.jalmelia.getcpnstarbuks.pagecoups.page6;
import com.jalmelia.getcpnstarbuks.pagecoups.page7;
import com.jalmelia.getcpnstarbuks.pagecoups.page9;

/**
 * The start screen: a list of the coupon pages, in the order of the coupon_titles array. A tap on
 * an entry opens its page.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The index order must match coupon_titles. There is no page8, so position 7 opens page9 and
     * position 8 opens page10.
     */
    public static final Class<?>[] PAGES = {
            page1.class, page2.class, page3.class, page4.class, page5.class,
            page6.class, page7.class, page9.class, page10.class};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.main_title);

        ListView coupons = findViewById(R.id.coupons);
        // simple_list_item_1 shows each title as a single line of text.
        coupons.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.coupon_titles)));
        // position is used as the array index without a check, so a titles array longer than nine
        // entries would throw ArrayIndexOutOfBoundsException on a tap past position 8.
        coupons.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, PAGES[position])));
    }
}
