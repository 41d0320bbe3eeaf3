/*
 * Describes one package as Gson parses it from JSON. Fields without @SerializedName, such as
 * groupCode, the renew and gift flags and expiredDate, are matched by their Java field names under
 * Gson's naming policy, or are set by callers. getShortDes picks the text to show, trying the
 * first SCVasDesciption, then the short and long description fields, and ending at a "---"
 * placeholder. getCode and setCode read and write the same id field as getId and setId.
 */
package com.jalrolix.mocha.module.selfcare.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SCPackage implements Serializable {
    /**
     * These are fixed group code strings, so comparisons against them need equals rather than ==.
     */
    public static final String JUST_FOR_YOU = "503";
    public static final String ENTERTAINMENT = "1001";
    public static final String VAS = "1000";
    public static final String INTERNATIONAL_SERVICE = "301";
    public static final String INTL_VOICE = "2000";
    public static final String DATA_ROAMING = "2001";
    public static final String INFO_HUB = "2002";
    public static final String UTILITIES = "605";
    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private String id;
    /**
     * Has no JSON key annotation, so its value comes from setGroupCode or from a key with the
     * field's own name.
     */
    private String groupCode;
    /**
     * The JSON key is "shortDest", while the field and its accessors are spelled shortDes.
     */
    @SerializedName("shortDest")
    private String shortDes;
    @SerializedName("description")
    private String des;
    /**
     * A missing "price" key leaves 0, which cannot be told apart from a real zero price.
     */
    @SerializedName("price")
    private float price;
    /**
     * A missing "validity" key leaves 0.
     */
    @SerializedName("validity")
    private int validity;
    private boolean isXChangePack;
    private boolean isExpand;
    private boolean isAutoPurchased;
    @SerializedName("imgUrl")
    private String iconUrl;
    @SerializedName("vasType")
    private String vasType;
    @SerializedName("language")
    private String language;
    /**
     * The constructor starts this as an empty list, and getShortDes only looks at element 0.
     */
    @SerializedName("vasDescriptions")
    private ArrayList<SCVasDesciption> vasDescriptions;
    @SerializedName("registerable")
    private boolean registerable;
    @SerializedName("referLinkIOS")
    private String referLinkIOS;
    @SerializedName("referLinkAndroid")
    private String referLinkAndroid;
    /**
     * The JSON key "isRenew" maps here. It is separate from renewable, which has no annotation.
     */
    @SerializedName("isRenew")
    private boolean isRenew;
    @SerializedName("special")
    private boolean special;
    private boolean renewable;
    private boolean giftable;
    private String expiredDate;
    private boolean isRegister;
    @SerializedName("vasPackageRefs")
    private ArrayList<SCVasPackageRef> vasPackageRefs;

    /**
     * The constructor does not create this list and it has no annotation, so it stays null until
     * setVasPackPayments or a field-named JSON key fills it.
     */
    private List<VasPayment> vasPackPayments;

    /**
     * Gson calls this no-argument constructor before filling fields. A key that is absent keeps
     * these defaults, so both lists stay non-null, while an explicit JSON null replaces them.
     */
    public SCPackage() {
        vasDescriptions = new ArrayList<>();
        vasPackageRefs = new ArrayList<>();
        isRenew = false;
        special = false;
        isRegister = false;
        isAutoPurchased = false;
    }

    public boolean isRenewable() {
        return renewable;
    }

    public void setRenewable(boolean renewable) {
        this.renewable = renewable;
    }

    public boolean isGiftable() {
        return giftable;
    }

    public void setGiftable(boolean giftable) {
        this.giftable = giftable;
    }

    public boolean isXChangePack() {
        return isXChangePack;
    }

    public void setXChangePack(boolean XChangePack) {
        isXChangePack = XChangePack;
    }

    public boolean isRenew() {
        return isRenew;
    }

    public boolean isAutoPurchased() {
        return isAutoPurchased;
    }

    public void setAutoPurchased(boolean autoPurchased) {
        isAutoPurchased = autoPurchased;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) { isExpand = expand; }

    public void setRenew(boolean renew) {
        isRenew = renew;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isRegister() {
        return isRegister;
    }

    public void setRegister(boolean register) {
        isRegister = register;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * This is an alias for id: getCode and getId return the same value, and setCode overwrites
     * what setId stored.
     */
    public String getCode() {
        return id;
    }

    public void setCode(String code) {
        this.id = code;
    }

    /**
     * Returns the first non-empty text in a fixed order. When vasDescriptions is non-empty, a
     * non-empty short description of element 0 wins; otherwise shortDes is used, then "---", and
     * des is not consulted. When the list is null or empty, shortDes wins, then des, then "---".
     * For example, an empty list with shortDes "" and des "Daily pack" gives "Daily pack", but the
     * same fields with one description whose short text is empty give "---".
     */
    public String getShortDes() {
        String defaultDes = "---";
        if (getVasDescriptions() != null && getVasDescriptions().size() > 0) {
            if (!TextUtils.isEmpty(getVasDescriptions().get(0).getShortDesCription())) {
                return !TextUtils.isEmpty(getVasDescriptions().get(0).getShortDesCription()) ? getVasDescriptions().get(0).getShortDesCription() : defaultDes;
            }
            getVasDescriptions().get(0).getDescription();
        } else {
            // des is a fallback only on this branch, where the description list is null or empty.
            if (TextUtils.isEmpty(this.shortDes)) {
                return !TextUtils.isEmpty(des) ? des : defaultDes;
            }
        }
        return !TextUtils.isEmpty(this.shortDes) ? this.shortDes : defaultDes;
    }

    public void setShortDes(String shortDes) {
        this.shortDes = shortDes;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }


    public String getVasType() {
        return vasType;
    }

    public void setVasType(String vasType) {
        this.vasType = vasType;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public ArrayList<SCVasDesciption> getVasDescriptions() {
        return vasDescriptions;
    }

    public void setVasDescriptions(ArrayList<SCVasDesciption> vasDescriptions) {
        this.vasDescriptions = vasDescriptions;
    }

    public boolean isRegisterable() {
        return registerable;
    }

    public void setRegisterable(boolean registerable) {
        this.registerable = registerable;
    }

    /**
     * There is no setter, so callers change the returned list in place. The constructor keeps it
     * non-null unless Gson writes null into it.
     */
    public ArrayList<SCVasPackageRef> getVasPackageRefs() {
        return vasPackageRefs;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public boolean isSpecial() {
        return special;
    }

    public void setSpecial(boolean special) {
        this.special = special;
    }

    /**
     * May return null, because the constructor does not create this list.
     */
    public List<VasPayment> getVasPackPayments() {
        return vasPackPayments;
    }

    public void setVasPackPayments(List<VasPayment> vasPackPayments) {
        this.vasPackPayments = vasPackPayments;
    }

    public String getReferLinkIOS() {
        return referLinkIOS;
    }

    public void setReferLinkIOS(String referLinkIOS) {
        this.referLinkIOS = referLinkIOS;
    }

    public String getReferLinkAndroid() {
        return referLinkAndroid;
    }

    public void setReferLinkAndroid(String referLinkAndroid) {
        this.referLinkAndroid = referLinkAndroid;
    }

    public int getValidity() {
        return validity;
    }

    public void setValidity(int validity) {
        this.validity = validity;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    /**
     * Prints only some fields, leaving out price, validity, groupCode, the renew and gift flags
     * and the payment list. It reads the raw shortDes field, not the fallback text from
     * getShortDes.
     */
    @Override
    public String toString() {
        return "SCPackage{" +
                "name='" + name + '\'' +
                ", id='" + id + '\'' +
                ", shortDes='" + shortDes + '\'' +
                ", des='" + des + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", vasType='" + vasType + '\'' +
                ", language='" + language + '\'' +
                ", vasDescriptions=" + vasDescriptions +
                ", registerable=" + registerable +
                ", isRegister=" + isRegister +
                '}';
    }
}
