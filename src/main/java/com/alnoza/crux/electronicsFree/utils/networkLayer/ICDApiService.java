package com.alnoza.crux.electronicsFree.utils.networkLayer;

import com.alnoza.crux.electronicsFree.utils.models.ProductsUnderCatSubCat;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ICDApiService {

    // this api returns the products under particular category and sub category
    @GET("/parser/findSubCat.php?API_KEY=YOUR_API_KEY")
    Call<ProductsUnderCatSubCat> getProductsUnderCatAndSubCat(
            @Query("subCat") String subCategory, @Query("cat") String category);


    // this api returns the products under particular search query
    @GET("/findJSON.php?API_KEY=YOUR_API_KEY")
    Call<ProductsUnderCatSubCat> getProductsInSearch(
            @Query("device") String search);


}
