package com.alnoza.crux.electronicsFree.networkLayer;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiService {
    //links to track ad clicks
    @GET("https://ad-tracker.example/ad_event?companyId=partner_one&amp;appId=sample_app_free&amp;adId=partner_one_all_ads&amp;redirectLink=https://partner-one.example/m")
    Call<ResponseBody> getJlcPcbAdClick();
    @GET("https://ad-tracker.example/ad_event?companyId=partner_two&amp;appId=sample_app_free&amp;adId=partner_two_all_ads&amp;redirectLink=https://www.partner-two.example/?from=SampleReferral")
    Call<ResponseBody> getPcbWayAdClick();
}
