/*
 * Shows the start layout and gives the legacy Firebase client its Android context, which that
 * client needs before any other use.
 */
package com.alnoza.crux.electronicsFree;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.Firebase;

public class StartActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        //Firebase
        Firebase.setAndroidContext(this);
    }
}
