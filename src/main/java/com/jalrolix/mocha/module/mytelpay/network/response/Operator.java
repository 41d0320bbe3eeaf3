/*
 * Describes a top-up operator read from JSON, with descriptions and Integer values for self and
 * other top-ups, promotion detail and a local selection flag. Three methods derive amount limits
 * from the operator string: a minimum, a maximum and a step. Each one uses a case-sensitive
 * switch, so a name that is not listed, or one in another case, falls to that method's default
 * branch.
 */
package com.jalrolix.mocha.module.mytelpay.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Operator {
  @Expose
  @SerializedName("operator")
  private String operator;

  @Expose
  @SerializedName("forUDesc")
  private String forUDesc;

  @Expose
  @SerializedName("forOtherDesc")
  private String forOtherDesc;

  @Expose
  @SerializedName("topupForU")
  private Integer topupForU;

  @Expose
  @SerializedName("topupForOthers")
  private Integer topupForOthers;

  @Expose
  @SerializedName("detailPromotion")
  private String detailPromotion;

  private boolean isSelect = false;

  public String getOperator() {
    return operator;
  }

  public void setOperator(String operator) {
    this.operator = operator;
  }

  public Integer getTopupForU() {
    return topupForU;
  }

  public void setTopupForU(Integer topupForU) {
    this.topupForU = topupForU;
  }

  public Integer getTopupForOthers() {
    return topupForOthers;
  }

  public void setTopupForOthers(Integer topupForOthers) {
    this.topupForOthers = topupForOthers;
  }

  public String getDetailPromotion() {
    return detailPromotion;
  }

  public void setDetailPromotion(String detailPromotion) {
    this.detailPromotion = detailPromotion;
  }

  public boolean isSelect() {
    return isSelect;
  }

  public void setSelect(boolean isSelect) {
    this.isSelect = isSelect;
  }

  public String getForUDesc() {
    return forUDesc;
  }

  public void setForUDesc(String forUDesc) {
    this.forUDesc = forUDesc;
  }

  public String getForOtherDesc() {
    return forOtherDesc;
  }

  public void setForOtherDesc(String forOtherDesc) {
    this.forOtherDesc = forOtherDesc;
  }

  /**
   * Operator must be non-null, since a switch on a null String throws NullPointerException. For
   * example, "TELENOR" gives 1000, while "MYTEL" is not listed here and gets 1.
   */
  public long getMinAmount(){
    switch (operator){
      case "MPT": return 100;
      case "MECTEL": return 500;
      case "TELENOR": return 1000;
      case "OOREDOO": return 500;
      default: return 1;
    }

  }

  public long getMaxAmount(){
    switch (operator){
      case "MPT": return 30000;
      // Only "MPT" is capped, at 30000. Every other operator gets 9999999999, which is beyond int
      // range and so needs the long suffix.
      default: return 9999999999l;
    }

  }

  public long getIncreaseAmount(){
    switch (operator){
      case "MPT": return 100;
      // MYTEL has a step of 50 here, while its minimum falls to the default of 1.
      case "MYTEL": return 50;
      case "MECTEL": return 100;
      case "TELENOR": return 1000;
      case "OOREDOO": return 100;
      default: return 1;
    }

  }
}
