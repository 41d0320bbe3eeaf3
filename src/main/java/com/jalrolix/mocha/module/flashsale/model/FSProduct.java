/*
 * Holds one flash-sale product or voucher as Gson reads it from JSON or writes it back, with each
 * field bound to a JSON key by @SerializedName and marked with @Expose. The same shape serves
 * several payloads: RestFSProduct holds one, RestFSPurchaseHistory holds a list, and
 * FSProductCampaign groups a list under a campaign. Fields a given response never sends keep their
 * defaults: wrapper Long and String fields stay null, while int, double and boolean fields stay 0,
 * 0.0 and false. There is no logic here; every method is a plain getter or setter.
 */
package com.jalrolix.mocha.module.flashsale.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FSProduct implements Serializable {

    /**
     * The Java name differs from the JSON key: dealName is filled from and written to "name", so a
     * search of the JSON for dealName finds nothing.
     */
    @Expose
    @SerializedName("name")
    private String dealName;

    /**
     * A separate id from productId and promotionId; the class never relates the three, so each
     * holds only what its own key supplied.
     */
    @Expose
    @SerializedName("promotionProductId")
    private Long promotionProductId;

    /**
     * Reads the id field declared further down with the other JSON fields; where a field is
     * declared in the class changes nothing for Gson or for these accessors.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDealName() {
        return dealName;
    }

    public void setDealName(String dealName) {
        this.dealName = dealName;
    }

    public Long getPromotionProductId() {
        return promotionProductId;
    }

    public void setPromotionProductId(Long promotionProductId) {
        this.promotionProductId = promotionProductId;
    }

    /**
     * The boolean hasFire keeps the isHasFire getter form; a response without "hasFire" leaves it
     * false rather than null.
     */
    public boolean isHasFire() {
        return hasFire;
    }

    public void setHasFire(boolean hasFire) {
        this.hasFire = hasFire;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(Long campaignId) {
        this.campaignId = campaignId;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public Long getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(Long partnerId) {
        this.partnerId = partnerId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProductImageUrl() {
        return productImageUrl;
    }

    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    public String getPartnerImageUrl() {
        return partnerImageUrl;
    }

    public void setPartnerImageUrl(String partnerImageUrl) {
        this.partnerImageUrl = partnerImageUrl;
    }

    /**
     * amount and paidAmount are doubles, so currency values are held as binary floating point and
     * read back exactly as Gson parsed them.
     */
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * Nothing here derives paidAmount from amount and discountValue; each holds only what the JSON
     * or a setter put there.
     */
    public int getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(int discountValue) {
        this.discountValue = discountValue;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(double paidAmount) {
        this.paidAmount = paidAmount;
    }

    /**
     * maxItems and soldItems are independent ints; no code in the class compares them or keeps
     * soldItems within maxItems.
     */
    public int getMaxItems() {
        return maxItems;
    }

    public void setMaxItems(int maxItems) {
        this.maxItems = maxItems;
    }

    public int getSoldItems() {
        return soldItems;
    }

    public void setSoldItems(int soldItems) {
        this.soldItems = soldItems;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    /**
     * Dates stay raw strings with no parsing or format check; expireDate here and expiredDate
     * further down map to different keys and never affect each other.
     */
    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getAvailableLocation() {
        return availableLocation;
    }

    public void setAvailableLocation(String availableLocation) {
        this.availableLocation = availableLocation;
    }

    public String getDetailVoucher() {
        return detailVoucher;
    }

    public void setDetailVoucher(String detailVoucher) {
        this.detailVoucher = detailVoucher;
    }

    public String getTermsAndCondition() {
        return termsAndCondition;
    }

    public void setTermsAndCondition(String termsAndCondition) {
        this.termsAndCondition = termsAndCondition;
    }

    /**
     * limitRedeem and textLimitRedeem are stored separately, so changing the number does not
     * update the text.
     */
    public int getLimitRedeem() {
        return limitRedeem;
    }

    public void setLimitRedeem(int limitRedeem) {
        this.limitRedeem = limitRedeem;
    }

    public String getTextLimitRedeem() {
        return textLimitRedeem;
    }

    public void setTextLimitRedeem(String textLimitRedeem) {
        this.textLimitRedeem = textLimitRedeem;
    }

    /**
     * textStatus and status are two unrelated strings from two keys; setting one leaves the other
     * as it was.
     */
    public String getTextStatus() {
        return textStatus;
    }

    public void setTextStatus(String textStatus) {
        this.textStatus = textStatus;
    }

    /**
     * A response without "availableButton" leaves this false.
     */
    public boolean isAvailableButton() {
        return availableButton;
    }

    public void setAvailableButton(boolean availableButton) {
        this.availableButton = availableButton;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getConsumedDate() {
        return consumedDate;
    }

    public void setConsumedDate(String consumedDate) {
        this.consumedDate = consumedDate;
    }

    @Expose
    @SerializedName("hasFire")
    private boolean hasFire;

    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("productId")
    private Long productId;

    @Expose
    @SerializedName("campaignId")
    private Long campaignId;

    @Expose
    @SerializedName("promotionId")
    private Long promotionId;

    @Expose
    @SerializedName("partnerId")
    private Long partnerId;

    @Expose
    @SerializedName("productName")
    private String productName;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("productImageUrl")
    private String productImageUrl;

    @Expose
    @SerializedName("partnerImageUrl")
    private String partnerImageUrl;

    /**
     * A missing "amount" key leaves 0.0, indistinguishable from an amount the JSON gave as zero.
     */
    @Expose
    @SerializedName("amount")
    private double amount;

    @Expose
    @SerializedName("discountValue")
    private int discountValue;

    @Expose
    @SerializedName("paidAmount")
    private double paidAmount;

    @Expose
    @SerializedName("maxItems")
    private int maxItems;

    @Expose
    @SerializedName("soldItems")
    private int soldItems;

    @Expose
    @SerializedName("partnerName")
    private String partnerName;

    @Expose
    @SerializedName("expireDate")
    private String expireDate;

    @Expose
    @SerializedName("availableLocation")
    private String availableLocation;

    @Expose
    @SerializedName("detailVoucher")
    private String detailVoucher;

    @Expose
    @SerializedName("termsAndCondition")
    private String termsAndCondition;

    /**
     * A missing "limitRedeem" key leaves 0, indistinguishable from an explicit zero limit.
     */
    @Expose
    @SerializedName("limitRedeem")
    private int limitRedeem;

    @Expose
    @SerializedName("textLimitRedeem")
    private String textLimitRedeem;

    @Expose
    @SerializedName("textStatus")
    private String textStatus;

    @Expose
    @SerializedName("availableButton")
    private boolean availableButton;

    @Expose
    @SerializedName("code")
    private String code;

    /**
     * Filled only from "expiredDate"; a payload that sends "expireDate" fills the other field
     * instead.
     */
    @Expose
    @SerializedName("expiredDate")
    private String expiredDate;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("consumedDate")
    private String consumedDate;

    /**
     * A third image URL, separate from productImageUrl and partnerImageUrl; its accessors follow
     * the field rather than sitting with the others.
     */
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
