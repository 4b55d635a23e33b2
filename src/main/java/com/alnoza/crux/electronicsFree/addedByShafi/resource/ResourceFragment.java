/*
 * Shows a vertical, divided list built by OnlineCalculatorAdapter from Data.allResource(), plus
 * two image views that each open a fixed Play Store details URL through one shared link helper.
 * Views are bound with ButterKnife in onCreateView, wired up in onViewCreated and released in
 * onDestroyView, so the bound fields are usable only between those two callbacks.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.resource;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.adapter.calcAdapterLatest.OnlineCalculatorAdapter;
import com.alnoza.crux.electronicsFree.dataSource.Data;

public class ResourceFragment extends Fragment {

    /**
     * Holds the binding made in onCreateView; it is set back to null in onDestroyView so unbind
     * runs at most once per binding.
     */
    private Unbinder unbinder;

   /**
    * Not private because ResourceFragment_ViewBinding, in the same package, assigns and clears
    * these fields directly.
    */
   @BindView(R.id.resourceRV) RecyclerView resourceRV;
    @BindView(R.id.arduino_image_ad) ImageView imageviewAd_arduinoserial;
    @BindView(R.id.robocourse_ad) ImageView imageViewrobocourse_ad;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.fragment_resource, container, false);
        // Fills the bound fields from the inflated layout; onViewCreated depends on this having
        // run first, or the fields are still null.
        unbinder=ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imageviewAd_arduinoserial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appends the package id to the store details path, giving an https URL that
                // passes the URLUtil.isValidUrl check in the helper.
                String url = "https://play.google.com/store/apps/details?id="+"com.ardunioSerial.crux";
                intentplaystoreLink(url);
            }
        });

        imageViewrobocourse_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://play.google.com/store/apps/details?id="+"com.roboCourse.crux.roboCourseFree";
                intentplaystoreLink(url);
            }
        });

        OnlineCalculatorAdapter adapter=new OnlineCalculatorAdapter(getContext(), Data.allResource());
        resourceRV.setAdapter(adapter);

        // This instance only supplies the orientation for the divider; a second default
        // LinearLayoutManager is the one set on the list, and both are vertical, so the divider
        // lines match the layout.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        resourceRV.setLayoutManager(new LinearLayoutManager(getContext()));

        resourceRV.addItemDecoration(new DividerItemDecoration(resourceRV.getContext(), layoutManager.getOrientation()));

        resourceRV.setNestedScrollingEnabled(false);
    }

    /**
     * Opens url with an ACTION_VIEW intent; an invalid url, or no installed app able to handle the
     * intent, each ends in a long toast instead of a crash.
     */
    private void intentplaystoreLink(String url ) {

        try{
            if (!URLUtil.isValidUrl(url)) {
                Toast.makeText(getContext(), " This is not a valid link", Toast.LENGTH_LONG).show();
            } else {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        }catch (ActivityNotFoundException e){
            Toast.makeText(getContext(), " You don't have any browser to open web page", Toast.LENGTH_LONG).show();

        }





    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards against unbinding twice, since the binding's unbind throws IllegalStateException
        // on a second call.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
