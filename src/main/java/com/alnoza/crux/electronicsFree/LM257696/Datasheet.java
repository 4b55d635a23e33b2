/*
 * Offers two buttons that open the LM2576 and LM2596 datasheet screens, but only after checking
 * for a network connection. onClick looks up the connectivity service and treats the device as
 * online when either the mobile or the Wi-Fi network reports CONNECTED. Otherwise it shows an
 * error dialog instead of opening the screen. The toolbar closes this screen, and the shared ad
 * helper fills the banner slot.
 */
package com.alnoza.crux.electronicsFree.LM257696;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.CustomBannerAdController;

public class Datasheet extends AppCompatActivity implements View.OnClickListener {
    Button lm2596,lm2576;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datasheet);
        lm2576 = findViewById(R.id.btnLm2576datasheet);
        lm2596 = findViewById(R.id.btnLm2596datasheet);
        lm2576.setOnClickListener(this);
        lm2596.setOnClickListener(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbar.setTitle("LM2576/96 Adj Calculator");


        LinearLayoutCompat linearLayout = findViewById(R.id.llcCustomBanner);
        CustomBannerAdController.controlBannerAd(linearLayout);

    }

    @Override
    public void onClick(View v) {
        if (v.getId()== R.id.btnLm2576datasheet){
            // The service is fetched on every click, so the check reflects the connection state at
            // the moment of the tap.
            ConnectivityManager conman = (ConnectivityManager)getSystemService(
                    Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo returns null when the device has no network of that type, so each state
        // check is guarded by a null test; a network that is only connecting or is disconnected
        // counts as offline.
        if ((conman.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && conman.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState()==android.net. NetworkInfo.State.CONNECTED) ||
                (conman.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && conman.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState()== NetworkInfo.State.CONNECTED)) {
            Intent intent = new Intent(Datasheet.this, Lm2576Datasheet.class);
            startActivity(intent);
            //we are connected to a network
        }
        else {
            // Without a connection the datasheet screen is not opened; the dialog's Ok button has
            // no listener, so tapping it just dismisses the dialog.
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle("Error");
            alert.setMessage("Please Connect To Internet ");
            alert.setPositiveButton("Ok", null);
            alert.create().show();
        }
        }


        else  if (v.getId()== R.id.btnLm2596datasheet){
            ConnectivityManager conman = (ConnectivityManager)getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            // Same mobile-or-Wi-Fi check as the LM2576 branch, repeated here before opening the
            // LM2596 datasheet screen.
            if ((conman.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && conman.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState()==android.net. NetworkInfo.State.CONNECTED) ||
                    (conman.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && conman.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState()== NetworkInfo.State.CONNECTED)) {
                Intent intent = new Intent(Datasheet.this, LM2596Datsheet.class);
                startActivity(intent);                //we are connected to a network
            }
            else {
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setTitle("Error");
                alert.setMessage("Please Connect To Internet ");
                alert.setPositiveButton("Ok", null);
                alert.create().show();
            }
        }
    }
}
