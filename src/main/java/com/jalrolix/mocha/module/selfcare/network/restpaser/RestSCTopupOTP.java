/*
 * OTP request response: the "result" object is read into the inner OTP, whose only value is the
 * otpId string. The rest of the status comes from AbsResultData. Both otp and otpId may be null
 * when absent.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RestSCTopupOTP extends AbsResultData implements Serializable {

	@SerializedName("result")
	private OTP otp = null;

	public OTP getOtp() {
		return otp;
	}

	public void setOtp(OTP otp) {
		this.otp = otp;
	}

	/**
	 * A non-static inner class, so each instance is tied to an enclosing RestSCTopupOTP.
	 */
	public class OTP {

		@SerializedName("otpId")
		@Expose
		private String otpId;
		
		public String getOtpId() {
			return otpId;
		}
		public void setOtpId(String otpId) {
			this.otpId = otpId;
		}

	}
}
