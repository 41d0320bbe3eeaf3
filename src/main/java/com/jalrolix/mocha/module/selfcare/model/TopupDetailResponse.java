package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-up offer of the wallet: its discount and the networks that can be topped up.
 */
public class TopupDetailResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("errorCode")
    private int errorCode;
    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private Detail result;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Detail getResult() {
        return result;
    }

    public void setResult(Detail result) {
        this.result = result;
    }

    /** Discount in percent and the services (one per network). */
    public static class Detail implements Serializable {
        @SerializedName("discount")
        private double discount;
        @SerializedName("services")
        private ArrayList<Service> services;

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public ArrayList<Service> getServices() {
            return services;
        }

        public void setServices(ArrayList<Service> services) {
            this.services = services;
        }

        /** A network that can be topped up. */
        public static class Service implements Serializable {
            @SerializedName("id")
            private String id;
            @SerializedName("name")
            private String name;
            @SerializedName("description")
            private String description;
            @SerializedName("iconUrl")
            private String iconUrl;
            @SerializedName("discount")
            private String discount;
            @SerializedName("selected")
            private boolean selected;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
