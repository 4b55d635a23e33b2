/*
 * Scales capacitance values between F, mF, µF, nF and pF in steps of 1000. Each method takes the
 * source unit's symbol and the value, writes its answer to the shared returnValue field, and
 * returns that field. A source unit that matches no branch, such as the target unit itself or an
 * unknown symbol, returns whatever the previous call left there, which is 0 on a new instance.
 */
package com.alnoza.crux.electronicsFree.CapacitorUnitConversion;

import android.util.Log;

public class ConvertClass {
    String unit;
    double mf;
    double returnValue=0;

    /**
     * Example: convertTomF("nF", 5) divides by 1000 × 1000 and returns 5.0E-6.
     */
    public double convertTomF(String s,double val){
        if(s.equals("F")) returnValue=val*1000.000;
        if(s.equals("\u00B5F")) returnValue=val/1000.000;
        if(s.equals("nF")) returnValue=val/(1000.000*1000.000);
        if(s.equals("pF")) returnValue=val/(1000.000*1000.000*1000.000);
        return returnValue;
    }

    public double convertTouF(String s,double val){
        if(s.equals("F")) returnValue=val*(1000.000*1000.000);
        if(s.equals("mF")) returnValue=val*1000.000;
        if(s.equals("nF")) returnValue=val/(1000.000);
        if(s.equals("pF")) returnValue=val/(1000.000*1000.000);
        return returnValue;
    }

    public double convertTonF(String s,double val){
        if(s.equals("F")) returnValue= (1000.000*1000.000*1000.000)*val;
        if(s.equals("mF")) returnValue=(1000.000*1000.000)*val;
        if(s.equals("\u00B5F")) returnValue=val*1000.000;
        if(s.equals("pF")) returnValue=val/(1000.000);
        return returnValue;
    }

    public double convertTopF(String s,double val){
        if(s.equals("F")) returnValue= val*1000.000*1000.000*1000.000*1000.000;
        if(s.equals("mF")) returnValue=val*1000.000*1000.000*1000.000;
        if(s.equals("\u00B5F")) returnValue=val*1000.000*1000.000;
        if(s.equals("nF")) returnValue=val*1000.000;
        return returnValue;
    }



    public double convertToF(String s,double val){
        Log.d("Unit",s);
        if(s.equals("mF")) returnValue=val/1000.000;
        if(s.equals("\u00B5F")) returnValue=val/(1000.000*1000.000);
        if(s.equals("nF")) returnValue=val/(1000.000*1000.000*1000.000);
        if(s.equals("pF")) returnValue=val/(Math.pow(10,12));
        return returnValue;
    }


    

}
