/*
 * Shows the activity_blank layout and nothing else.
 */
package com.alnoza.crux.electronicsFree.addedByShafi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alnoza.crux.electronicsFree.R;

public class BlankActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank);
    }
}
