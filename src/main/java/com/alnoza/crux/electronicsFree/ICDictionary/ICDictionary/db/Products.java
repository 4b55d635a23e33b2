/*
 * Holds one saved product as an int id plus eleven text fields, each with a getter and a setter.
 * One constructor takes the id and all text fields. Another takes only the text fields and leaves
 * id at 0 until setID is called. The empty constructor leaves every text field null and id at 0.
 * MyListActivity reads the text fields through the getters to build its list rows.
 */
package com.alnoza.crux.electronicsFree.ICDictionary.ICDictionary.db;

public class Products {

    /**
     * An int field, so it is 0 until a constructor or setID assigns it.
     */
    int id;
    String DeviceName, category, subCategory, User_id, Manufacturer, shortDescription, generalDescription, features, Application, absulateMaxRat, urlLink;

    // Empty constructor
    public Products(){}
    // constructor
    public Products(int id, String DeviceName, String category, String subCategory, String User_id, String Manufacturer, String shortDescription,  String generalDescription,  String features,  String Application,  String absulateMaxRat, String urlLink){
        // All eleven text parameters are Strings, so the compiler cannot catch arguments passed in
        // the wrong order. Callers must follow the declared sequence from DeviceName to urlLink.
        this.id = id;
        this.DeviceName = DeviceName;
        this.category = category;
        this.subCategory = subCategory;
        this.User_id = User_id;
        this.Manufacturer = Manufacturer;
        this.shortDescription =     shortDescription;
        this.generalDescription =   generalDescription;
        this.features = features;
        this.Application = Application;
        this.absulateMaxRat = absulateMaxRat;
        this.urlLink = urlLink;
    }

    // constructor
    public Products(String DeviceName, String category, String subCategory, String User_id, String Manufacturer, String shortDescription,  String generalDescription,  String features,  String Application,  String absulateMaxRat, String urlLink){
        // Has no id parameter, so id keeps its default of 0.
        this.DeviceName = DeviceName;
        this.category = category;
        this.subCategory = subCategory;
        this.User_id = User_id;
        this.Manufacturer = Manufacturer;
        this.shortDescription =     shortDescription;
        this.generalDescription =   generalDescription;
        this.features = features;
        this.Application = Application;
        this.absulateMaxRat = absulateMaxRat;
        this.urlLink = urlLink;
    }

    // getting ID
    public int getID(){
        // Returns whatever the id constructor or setID stored, or 0 if neither did.
        return this.id;
    }

    // setting id
    public void setID(int id){
        this.id = id;
    }

    public String getCategory(){ return this.category; }

    // setting category
    public void setCategory(String category) { this.category = category; }

    public String getSubCategory(){ return this.subCategory; }

    // setting sub category
    public void setSubCategory(String subCategory) { this.subCategory = subCategory; }

    // getting name
    public String getDeviceName(){
        // Returns null if the empty constructor was used and no setter has been called.
        return this.DeviceName;
    }

    // setting name
    public void setDeviceName(String DeviceName){
        this.DeviceName = DeviceName;
    }

    // getting user id
    public String getUserid(){
        // Reads the User_id field. MyListActivity calls it under this getUserid name.
        return this.User_id;
    }

    // setting user id
    public void setUserid(String User_id){
        this.User_id = User_id;
    }

    public String getManufacturer(){
        return this.Manufacturer;
    }

    // setting manufacturer
    public void setManufacturer(String Manufacturer){
        // Setters store the reference as given, without checks, so null or empty values pass
        // through to the list rows.
        this.Manufacturer = Manufacturer;
    }


    public String getShortDescription(){
        return this.shortDescription;
    }

    // setting short description
    public void setShortDescription(String shortDescription){
        this.shortDescription = shortDescription;
    }

    public String getGeneralDescription(){
        return this.generalDescription;
    }

    // setting general description
    public void setGeneralDescription(String generalDescription){
        // Replaces the long description text shown in the general description column of a row.
        this.generalDescription =generalDescription;
    }

    public String getFeatures(){
        return this.features;
    }

    // setting features
    public void setFeatures(String features){
        this.features = features;
    }

    public String getApplication(){
        return this.Application;
    }

    // setting application
    public void setApplication(String Application){
        this.Application = Application;
    }

    public String getAbsulateMaxRat(){
        // Returned as stored text, with no parsing into numbers.
        return this.absulateMaxRat;
    }

    // setting absolute maximum ratings
    public void setAbsulateMaxRat(String absulateMaxRat){
        this.absulateMaxRat = absulateMaxRat;
    }

    public String getUrlLink(){
        // Returned unchanged, and MyListActivity forwards it as the urlLink extra.
        return this.urlLink;
    }

    // setting url link
    public void setUrlLink(String urlLink){
        // The last setter; like the others, it has no validation, and the new value appears the
        // next time a list is built from this object.
        this.urlLink = urlLink;
    }


}
