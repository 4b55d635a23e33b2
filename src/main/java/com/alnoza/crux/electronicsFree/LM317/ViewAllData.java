package com.alnoza.crux.electronicsFree.LM317;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;

/**
 * Shows one saved LM317 record: the lists send up to four ready-made lines as the String extras
 * "Value1" to "Value4". A missing extra leaves its line empty.
 */
public class ViewAllData extends AppCompatActivity {

    TextView value1, value2, value3, value4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all_data_lm317);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        value1 = (TextView) findViewById(R.id.value_1);
        value2 = (TextView) findViewById(R.id.value_2);
        value3 = (TextView) findViewById(R.id.value_3);
        value4 = (TextView) findViewById(R.id.value_4);

        Intent intent = getIntent();
        value1.setText(intent.getStringExtra("Value1"));
        value2.setText(intent.getStringExtra("Value2"));
        value3.setText(intent.getStringExtra("Value3"));
        value4.setText(intent.getStringExtra("Value4"));
    }
}
