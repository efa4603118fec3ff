/*
 * Bundles a token with four area codes for an address check request, with no validation of any of
 * them.
 */
package com.selbelor.jd.vo.area;

/**
 * 验证京东四级地址是否有效的请求
 */
public class CheckAreaEntity {

    private String token;
    /**
     * All four codes are Strings here but Integer in the order submission class, so values moved
     * between the two need converting; a missing level stays null.
     */
    private String provinceId;
    private String cityId;
    private String countyId;
    private String townId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCountyId() {
        return countyId;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public String getTownId() {
        return townId;
    }

    public void setTownId(String townId) {
        this.townId = townId;
    }
}
