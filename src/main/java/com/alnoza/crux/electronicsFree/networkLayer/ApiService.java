/*
 * Declares two Retrofit calls, each a GET to a fixed tracking URL, with the response returned as a
 * raw ResponseBody.
 */
package com.alnoza.crux.electronicsFree.networkLayer;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiService {
    //links to track ad clicks
    @GET("https://ad-tracker.example/ad_event?companyId=partner_one&appId=sample_app_free&adId=partner_one_all_ads&redirectLink=https://partner-one.example/m")
    Call<ResponseBody> getJlcPcbAdClick();
    @GET("https://ad-tracker.example/ad_event?companyId=partner_two&appId=sample_app_free&adId=partner_two_all_ads&redirectLink=https://www.partner-two.example/?from=SampleReferral")
    Call<ResponseBody> getPcbWayAdClick();
}
