/*
 * Carries an ad failure as a string code, a description and optional full details; the
 * description-only constructor leaves code at "-1" and fullErrorInfo null.
 */
package com.jalrerex.boltrend.ad.api.bean;

public class AdError {

    protected String code = "-1";
    protected String desc;
    protected String fullErrorInfo;

    public AdError(String desc) {
        this.desc = desc;
    }

    public AdError(String code, String desc, String fullErrorInfo) {
        this.code = code;
        this.desc = desc;
        this.fullErrorInfo = fullErrorInfo;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns text rather than printing; code "-1" with desc "timeout" gives "code:[ -1 ]desc:[
     * timeout ]".
     */
    public String printStackTrace() {
        return "code:[ " + code + " ]desc:[ " + desc + " ]";
    }

    public String getFullErrorInfo() {
        return fullErrorInfo;
    }

    @Override
    public String toString() {
        return "AdError{" + "code='" + code + '\'' + ", desc='" + desc + '\'' + ", fullErrorInfo='\n " + fullErrorInfo + '\'' + '}';
    }

}
