/*
 * Fragment form of the regulator's main menu, which inflates a layout of six buttons and routes
 * each tap to a screen. onViewCreated binds the buttons and registers the fragment as their
 * listener, and onClick compares the clicked view by reference to choose the activity to start.
 * The datasheet button opens its screen only when a mobile or Wi-Fi network reports CONNECTED;
 * otherwise an alert asks the user to connect. A customAd branch opens the link field in a browser
 * and turns any failure into a toast.
 */
package com.alnoza.crux.electronicsFree.LM317;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.alnoza.crux.electronicsFree.R;
import com.firebase.client.Firebase;

import java.util.Map;

public class LM317MainFragment extends Fragment implements View.OnClickListener {

    Button voltCalc,pwrDissip,crrntCalc,application, projCircuit, dataSheet;
    TextView textView, textViewHeader;
    Firebase myRef;
    ImageView view1;
    String name="Hy",link =null;
    Toast sToast;
    Map<String,String> map;
    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_lm317, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound here because the inflated hierarchy arrives ready. Every button has to
        // exist before setOnClickListener is called on it.
        super.onViewCreated(view, savedInstanceState);
        voltCalc = (Button) view.findViewById(R.id.btnVoltCalc);
        crrntCalc= (Button) view.findViewById(R.id.btnCrntCalc);
        pwrDissip= (Button) view.findViewById(R.id.btnPowerDissip);
        application= (Button) view.findViewById(R.id.btnApplication);
        projCircuit= (Button) view.findViewById(R.id.btnProCirciut);
        dataSheet = (Button) view.findViewById(R.id.btnDatasheet);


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
            Intent i = new Intent(getActivity(),VoltCalculator_Activity.class);
            startActivity(i);

        }else if(view==crrntCalc){
            Intent i = new Intent(getActivity(),CurrentCalculator_Activity.class);
            startActivity(i);

        }else if(view==pwrDissip){
            Intent i = new Intent(getActivity(),PowerDissipation_Activity.class);
            startActivity(i);

        }else if(view==projCircuit){
            Intent i = new Intent(getActivity(),ProjectCircuit_Activity.class);
            startActivity(i);

        }else if(view==application){
            Intent i = new Intent(getActivity(),Application_Activity.class);
            startActivity(i);

        }else if(view==dataSheet){
            // The system service is fetched through getActivity(), so this path needs the fragment
            // to be attached; when detached, getActivity() returns null.
            ConnectivityManager cm =
                    (ConnectivityManager)getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // Only the mobile and Wi-Fi types are checked. A null NetworkInfo means that type is
            // absent on the device and counts as not connected.
            if((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) || (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED)){
                Intent i = new Intent(getActivity(),Datasheet_Activity.class);
                startActivity(i);
            }else{
                AlertDialog.Builder aletdlg=new AlertDialog.Builder(getActivity());
                aletdlg.setTitle("Error");
                aletdlg.setMessage("Please Connect To Internet ");
                aletdlg.setPositiveButton("Ok",null);
                aletdlg.create().show();
            }

        }else if(view.getId()==R.id.customAd){
            // Any exception from parsing the link or from finding an activity to view it is
            // caught, shown as a toast and logged.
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


        // Cancelling the old toast lets a new message replace it immediately, and the second check
        // is then always true.
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
        if (sToast == null) {

            sToast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
            sToast.show();
        }
    }
}
