package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Benefit table row for one rank. birthdayGift is the only number; every range, exchange point
 * value and exchange count arrives as server-formatted text and is not parsed here, so it cannot
 * be compared or summed without extra work. isSelected is the only field with no JSON annotation.
 * It holds selection state set through setSelected and defaults to false for each parsed row.
 */
public class SCRankBenefitResult implements Serializable{

	@SerializedName("rankName")
	private String rankName;
	@SerializedName("birthdayGift")
	private int birthdayGift;
	@SerializedName("mainBalanceRange")
	private String mainBalanceRange;
	@SerializedName("longTermText")
	private String longTermText;

	@SerializedName("pointExchangeRange")
	private String pointExchangeRange;

	@SerializedName("rankPointsRange")
	private String rankPointsRange;

	@SerializedName("telecomExchangePoint")
	private String telecomExchangePoint;

	@SerializedName("ftthExchangePoint")
	private String ftthExchangePoint;

	/**
	 * A string, not a count, so "times" values are only shown, never counted.
	 */
	@SerializedName("exchangeTimes")
	private String exchangeTimes;

	/**
	 * Not transient, so it is written by Java serialization, and under default Gson settings it is
	 * also mapped from a key named "isSelected". Keeping one row selected at a time is left to
	 * whoever calls setSelected.
	 */
	private boolean isSelected;

	public String getRankName() {
		return rankName;
	}

	public void setRankName(String rankName) {
		this.rankName = rankName;
	}

	public int getBirthdayGift() {
		return birthdayGift;
	}

	public void setBirthdayGift(int birthdayGift) {
		this.birthdayGift = birthdayGift;
	}

	public String getLongTermText() {
		return longTermText;
	}

	public void setLongTermText(String longTermText) {
		this.longTermText = longTermText;
	}

	public String getRankPointsRange() {
		return rankPointsRange;
	}

	public void setRankPointsRange(String rankPointsRange) {
		this.rankPointsRange = rankPointsRange;
	}

	public String getPointExchangeRange() {
		return pointExchangeRange;
	}

	public void setPointExchangeRange(String pointExchangeRange) {
		this.pointExchangeRange = pointExchangeRange;
	}

	public String getTelecomExchangePoint() {
		return telecomExchangePoint;
	}

	public void setTelecomExchangePoint(String telecomExchangePoint) {
		this.telecomExchangePoint = telecomExchangePoint;
	}

	public String getFtthExchangePoint() {
		return ftthExchangePoint;
	}

	public void setFtthExchangePoint(String ftthExchangePoint) {
		this.ftthExchangePoint = ftthExchangePoint;
	}

	public String getExchangeTimes() {
		return exchangeTimes;
	}

	public void setExchangeTimes(String exchangeTimes) {
		this.exchangeTimes = exchangeTimes;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public String getMainBalanceRange() {
		return mainBalanceRange;
	}

	public void setMainBalanceRange(String mainBalanceRange) {
		this.mainBalanceRange = mainBalanceRange;
	}
}
