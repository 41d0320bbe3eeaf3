/*
 * Gson model of a member's loyalty card. It holds spendable exchange points, ranking points, the
 * current rank, the next rank with the points it needs, a progress value, server text fields, and
 * a nested SCExtendInfo with exchange-limit figures. The class only stores what the server sends
 * and derives nothing. Missing numbers read as 0, a missing highestRank reads as false, and
 * missing objects or strings read as null.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SCCardResult implements Serializable{
	/**
	 * Rank name strings shared by callers for comparison against rankCode. Exact case matters if
	 * they are compared with equals.
	 */
	public static final String RANK_C_CLASS = "C-Class";
	public static final String RANK_SILVER = "Silver";
	public static final String RANK_GOLD = "Gold";
	public static final String RANK_PLATINUM = "Platinum";
	public static final String RANK_RUBY = "Ruby";
	public static final String RANK_DIAMOND = "Diamond";
	public static final String RANK_SWAROVSKI = "Swarovski";
	public static final String RANK_WELCOME = "Welcome";

	@SerializedName("exchangePoints")
	private int exchangePoints;
	@SerializedName("rankName")
	private String rankCode;
	@SerializedName("rankingPoints")
	private int rankingPoints;
	@SerializedName("nextRank")
	private String nextRank;
	@SerializedName("nextRankPointsRequire")
	private int nextRankPointsRequire;

	@SerializedName("expiredPointText")
	private String expiredPointText;
	@SerializedName("nextMainBalanceRequire")
	private String nextMainBalanceRequire;
	@SerializedName("progress")
	private double progress;
	@SerializedName("extendInfo")
	private SCExtendInfo extendInfo;
	@SerializedName("journeyDescription")
	private String journeyDescription;
	@SerializedName("highestRank")
	private boolean highestRank;

	public String getRankCode() {
		return rankCode;
	}

	public void setRankCode(String rankCode) {
		this.rankCode = rankCode;
	}

	public int getExchangePoints() {
		return exchangePoints;
	}

	public void setExchangePoints(int exchangePoints) {
		this.exchangePoints = exchangePoints;
	}

	public int getRankingPoints() {
		return rankingPoints;
	}

	public void setRankingPoints(int rankingPoints) {
		this.rankingPoints = rankingPoints;
	}

	public String getExpiredPointText() {
		return expiredPointText;
	}

	public void setExpiredPointText(String expiredPointText) {
		this.expiredPointText = expiredPointText;
	}

	public int getNextRankPointsRequire() {
		return nextRankPointsRequire;
	}

	public void setNextRankPointsRequire(int nextRankPointsRequire) {
		this.nextRankPointsRequire = nextRankPointsRequire;
	}

	public String getNextRank() {
		return nextRank;
	}

	public void setNextRank(String nextRank) {
		this.nextRank = nextRank;
	}

	public String getNextMainBalanceRequire() {
		return nextMainBalanceRequire;
	}

	public void setNextMainBalanceRequire(String nextMainBalanceRequire) {
		this.nextMainBalanceRequire = nextMainBalanceRequire;
	}

	public double getProgress() {
		return progress;
	}

	public void setProgress(double progress) {
		this.progress = progress;
	}

	public SCExtendInfo getExtendInfo() {
		return extendInfo;
	}

	public void setExtendInfo(SCExtendInfo extendInfo) {
		this.extendInfo = extendInfo;
	}

	public String getJourneyDescription() {
		return journeyDescription;
	}

	public void setJourneyDescription(String journeyDescription) {
		this.journeyDescription = journeyDescription;
	}

	public boolean isHighestRank() {
		return highestRank;
	}

	public void setHighestRank(boolean highestRank) {
		this.highestRank = highestRank;
	}

}
