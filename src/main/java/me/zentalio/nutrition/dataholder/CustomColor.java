/*
 * Gson data holder for a palette keyed by shade numbers 50 through 900. Each JSON key maps to one
 * string field, and the getters and setters only read and write those fields.
 */
package me.zentalio.nutrition.dataholder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomColor {

    @SerializedName("50")
    @Expose
    private String _50;
    @SerializedName("100")
    @Expose
    private String _100;
    @SerializedName("200")
    @Expose
    private String _200;
    @SerializedName("300")
    @Expose
    private String _300;
    @SerializedName("400")
    @Expose
    private String _400;
    @SerializedName("500")
    @Expose
    private String _500;
    @SerializedName("600")
    @Expose
    private String _600;
    @SerializedName("700")
    @Expose
    private String _700;
    @SerializedName("800")
    @Expose
    private String _800;
    @SerializedName("900")
    @Expose
    private String _900;

    /**
     * Getter and setter names drop the underscore, so get50 reads the value stored under JSON key
     * "50". Values stay as raw JSON strings and are not parsed into color ints here.
     */
    public String get50() {
        return _50;
    }

    public void set50(String _50) {
        this._50 = _50;
    }

    public String get100() {
        return _100;
    }

    public void set100(String _100) {
        this._100 = _100;
    }

    public String get200() {
        return _200;
    }

    public void set200(String _200) {
        this._200 = _200;
    }

    public String get300() {
        return _300;
    }

    public void set300(String _300) {
        this._300 = _300;
    }

    public String get400() {
        return _400;
    }

    public void set400(String _400) {
        this._400 = _400;
    }

    public String get500() {
        return _500;
    }

    public void set500(String _500) {
        this._500 = _500;
    }

    public String get600() {
        return _600;
    }

    public void set600(String _600) {
        this._600 = _600;
    }

    public String get700() {
        return _700;
    }

    public void set700(String _700) {
        this._700 = _700;
    }

    public String get800() {
        return _800;
    }

    public void set800(String _800) {
        this._800 = _800;
    }

    public String get900() {
        return _900;
    }

    public void set900(String _900) {
        this._900 = _900;
    }

}
