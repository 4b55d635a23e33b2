/*
 * Builds the screen that lists RC plane calculators. The name and link arrays from
 * ArrayListInstance become lists, which RCPlaneAdapter shows in a vertical RecyclerView, and
 * tapping the credit text opens the source website in another app.
 */
package com.alnoza.crux.electronicsFree.OnlineCalc;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoza.crux.electronicsFree.ArrayListInstance;
import com.alnoza.crux.electronicsFree.R;

import java.util.Arrays;
import java.util.List;

public class RCPlaneCalc extends AppCompatActivity {

    RecyclerView recyclerView;
    List<String> calcNameList,calcLinkList;
    Toolbar toolbar;

    TextView textView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rcplane_calc);

        recyclerView=findViewById(R.id.rcPlaneRV);
        toolbar=findViewById(R.id.rcPlaneToolbar);
        textView=findViewById(R.id.creditTV);

        LinearLayout linearLayout = findViewById(R.id.banner_container);


        toolbar.setNavigationOnClickListener(view -> finish());


        // Arrays.asList gives fixed-size lists backed by the shared arrays. The two arrays are
        // matched by index, so entry i of each describes the same calculator.
        calcNameList = Arrays.asList(ArrayListInstance.rcPlaneName);
        calcLinkList = Arrays.asList(ArrayListInstance.rcPlaneLink);

        RCPlaneAdapter rcPlaneAdapter=new RCPlaneAdapter(this,calcNameList,calcLinkList);

        recyclerView.setAdapter(rcPlaneAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // ACTION_VIEW with a web address lets the system pick an app, usually a browser, to show
        // the credited site outside this app.
        textView.setOnClickListener(view -> {
            Uri uri = Uri.parse("https://rcplanes.online/");
            startActivity(new Intent(Intent.ACTION_VIEW,uri));
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



}
