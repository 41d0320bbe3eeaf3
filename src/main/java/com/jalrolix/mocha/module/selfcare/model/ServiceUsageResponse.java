/*
 * Holds a parsed service usage reply: the inherited result data plus a list of per-date entries.
 * Each entry carries day totals and a list of single usage records with time, called party, cost
 * and duration. Values only pass through getters and setters; nothing is computed here.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import java.util.List;

public class ServiceUsageResponse extends AbsResultData {
    private List<ServiceUsage> result;

    public List<ServiceUsage> getResult() {
        return result;
    }

    public void setResult(List<ServiceUsage> result) {
        this.result = result;
    }

    /**
     * Declared as an inner, non-static class, so each instance is tied to an enclosing
     * ServiceUsageResponse and outside code needs such an instance to construct one with new,
     * unlike the static Usage class below.
     */
    public class ServiceUsage {
        private String date;
        private List<Usage> usage;
        /**
         * Day totals are stored as given and are not checked against the sum of the usage list.
         */
        private float dateDuration;
        private float dateMoney;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<Usage> getUsage() {
            return usage;
        }

        public void setUsage(List<Usage> usage) {
            this.usage = usage;
        }

        public float getDateDuration() {
            return dateDuration;
        }

        public void setDateDuration(float dateDuration) {
            this.dateDuration = dateDuration;
        }

        public float getDateMoney() {
            return dateMoney;
        }

        public void setDateMoney(float dateMoney) {
            this.dateMoney = dateMoney;
        }
    }

    public static class Usage {
        private String time;
        private String called;
        private float money;
        private float duration;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getCalled() {
            return called;
        }

        public void setCalled(String called) {
            this.called = called;
        }

        public float getMoney() {
            return money;
        }

        public void setMoney(float money) {
            this.money = money;
        }

        public float getDuration() {
            return duration;
        }

        public void setDuration(float duration) {
            this.duration = duration;
        }
    }
}
