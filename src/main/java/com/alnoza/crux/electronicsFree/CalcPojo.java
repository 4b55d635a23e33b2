/*
 * A mutable holder that pairs a calculator's display name with its link string; the constructor
 * and setters store the values unchecked, so either may be null.
 */
package com.alnoza.crux.electronicsFree;

public class CalcPojo {
    String calcName;
    String calcLink;

    public CalcPojo(String calcName, String calcLink) {
        this.calcName = calcName;
        this.calcLink = calcLink;
    }

    public String getCalcLink() {
        return calcLink;
    }

    public String getCalcName() {
        return calcName;
    }

    public void setCalcLink(String calcLink) {
        this.calcLink = calcLink;
    }

    public void setCalcName(String calcName) {
        this.calcName = calcName;
    }

}
