/*
 * Activity form of the regulator's main menu, with the same six buttons and dispatch as the
 * fragment plus a toolbar whose navigation icon closes the screen. onCreate binds the buttons and
 * registers this activity as their single listener. onClick starts the voltage, current or
 * dissipation calculator, the application, project-circuit or datasheet screen, and opens the
 * datasheet only when a mobile or Wi-Fi network is connected. A customAd branch tries to open the
 * link field in a browser and reports any failure with a toast.
 */
package com.alnoza.crux.electronicsFree.LM317;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;

import java.util.Map;

public class Lm317MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * onClick compares these buttons by reference, so each must be bound before setOnClickListener
     * runs in onCreate.
     */
    Button voltCalc,pwrDissip,crrntCalc,application, projCircuit, dataSheet;
    TextView textViewHeader;

    ImageView view1;
    String name="Hy",link =null;
    Toast sToast;
    Map<String,String> map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lm317_main);
        voltCalc = this.<Button>findViewById(R.id.btnVoltCalc);
        crrntCalc= this.<Button>findViewById(R.id.btnCrntCalc);
        pwrDissip= this.<Button>findViewById(R.id.btnPowerDissip);
        application= this.<Button>findViewById(R.id.btnApplication);
        projCircuit= this.<Button>findViewById(R.id.btnProCirciut);
        dataSheet = this.<Button>findViewById(R.id.btnDatasheet);
        // The toolbar only gets a navigation listener here and is not set as the support action
        // bar, so tapping its navigation icon calls finish directly.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        voltCalc.setOnClickListener(this);
        crrntCalc.setOnClickListener(this);
        pwrDissip.setOnClickListener(this);
        application.setOnClickListener(this);
        projCircuit.setOnClickListener(this);
        dataSheet.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {

        if(view==voltCalc){
            Intent i = new Intent(Lm317MainActivity.this,VoltCalculator_Activity.class);
            startActivity(i);

        }else if(view==crrntCalc){
            Intent i = new Intent(Lm317MainActivity.this,CurrentCalculator_Activity.class);
            startActivity(i);

        }else if(view==pwrDissip){
            Intent i = new Intent(Lm317MainActivity.this,PowerDissipation_Activity.class);
            startActivity(i);

        }else if(view==projCircuit){
            Intent i = new Intent(Lm317MainActivity.this,ProjectCircuit_Activity.class);
            startActivity(i);

        }else if(view==application){
            Intent i = new Intent(Lm317MainActivity.this,Application_Activity.class);
            startActivity(i);

        }else if(view==dataSheet){
            // getNetworkInfo is queried separately for mobile and Wi-Fi. Either one in CONNECTED
            // state is enough, and a null result for a type counts as not connected.
            ConnectivityManager cm =
                    (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) || (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED)){
                Intent i = new Intent(Lm317MainActivity.this,Datasheet_Activity.class);
                startActivity(i);
            }else{
                // The alert has a single Ok button with a null listener, which just dismisses it
                // and leaves the user on this screen.
                AlertDialog.Builder aletdlg=new AlertDialog.Builder(this);
                aletdlg.setTitle("Error");
                aletdlg.setMessage("Please Connect To Internet ");
                aletdlg.setPositiveButton("Ok",null);
                aletdlg.create().show();
            }

        }else if(view.getId()==R.id.customAd){
            // Exceptions from Uri.parse, or from startActivity when no app can view the URI, are
            // caught here and turned into a toast plus a debug log entry.
            try {

                Uri uri = Uri.parse(link);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }catch (Exception e){


                showToast("Internet Connection Failed");
                Log.d("Error",e.getMessage());
            }
        }
    }

    public void showToast(String message) {


        // Cancelling the current toast before creating the next keeps messages from queueing.
        // sToast is null afterwards, so the second check always passes.
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
        if (sToast == null) {

            sToast = Toast.makeText(Lm317MainActivity.this, message, Toast.LENGTH_SHORT);
            sToast.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
